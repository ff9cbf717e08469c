/*
 * Passes track creation and track ending straight to a wrapped sink, but wraps every seek table it
 * receives. In the wrapped table, both returned seek points have their byte positions moved
 * forward by a fixed offset, while duration and seekability pass through unchanged.
 * MotionPhotoExtractor uses this so an embedded video's seek points become positions in the whole
 * file.
 */
package motionphoto;

import media.ExtractorSink;
import media.SeekEntry;
import media.SeekTable;
import media.TrackSink;

/** An {@link ExtractorSink} that wraps another one and offsets its {@link SeekTable}. */
public final class OffsetExtractorOutput implements ExtractorSink {

    public final long offset;
    public final ExtractorSink output;

    public OffsetExtractorOutput(long offset, ExtractorSink output) {
      this.offset = offset;
      this.output = output;
    }

    @Override
    public TrackSink track(int id, int type) {
      return this.output.track(id, type);
    }

    @Override
    public void endTracks() {
      this.output.endTracks();
    }

    @Override
    public void seekMap(SeekTable seekMap) {
      this.output.seekMap(new SeekTable() {
        @Override
        public final long getDurationUs() {
          return seekMap.getDurationUs();
        }

        @Override
        public final boolean isSeekable() {
          return seekMap.isSeekable();
        }

        @Override
        public final SeekTable.EntryPair getSeekPoints(long p0) {
          // The times stay the same; for example, with offset 700 a point at byte 40 becomes 740.
          SeekTable.EntryPair h = seekMap.getSeekPoints(p0);

          SeekEntry first = h.first;
          long l = OffsetExtractorOutput.this.offset;

          SeekEntry second = h.second;
          return new SeekTable.EntryPair(new SeekEntry(first.timeUs, first.position + l), new SeekEntry(second.timeUs, second.position + l));
        }
      });
    }
  }
