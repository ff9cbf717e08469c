package app.media;

import java.util.Arrays;

import app.media.t_2;
import app.media.u_2;

import wa.f0_2;

/**
 * Indexes the chunks within a media file.
 */
public final class ChunkIndex implements t_2 {

    /**
     * Number of chunks in the index.
     */
    public final int length;
    /**
     * Byte sizes of the chunks.
     */
    public final int[] sizes;
    /**
     * The absolute byte offset of the chunks.
     */
    public final long[] offsets;
    /**
     * The duration of each chunk, in microseconds.
     */
    public final long[] durationsUs;
    /**
     * The duration of the media stream described by the index.
     */
    public final long durationUs;
    /**
     * The media time of each chunk, in microseconds.
     */
    public final long[] timesUs;

    /**
     * The four arrays are stored without copying and are read as parallel arrays indexed by chunk.
     * Their length is taken from sizes. The duration is the last chunk's start plus its own
     * duration. For example, times [0, 2000000] with durations [2000000, 1500000] give 3500000. An
     * empty index gives 0.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;

        length = sizes.length;
        if (length > 0) {
            durationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            durationUs = 0;
        }
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public long i() {
        return durationUs;
    }

    @Override
    public t_2.a_2 h(long timeUs) {
        int chunkIndex = f0_2.f(timesUs, timeUs, true);
        u_2 seekPoint =
                new u_2(timesUs[chunkIndex], offsets[chunkIndex]);
        if (timesUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
            return new t_2.a_2(seekPoint, seekPoint);
        } else {
            u_2 secondSeekPoint = new u_2(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new t_2.a_2(seekPoint, secondSeekPoint);
        }
    }

    @Override
    public String toString() {
        return "ChunkIndex(length="
                + length
                + ", sizes="
                + Arrays.toString(sizes)
                + ", offsets="
                + Arrays.toString(offsets)
                + ", timeUs="
                + Arrays.toString(timesUs)
                + ", durationsUs="
                + Arrays.toString(durationsUs)
                + ")";
    }

}
