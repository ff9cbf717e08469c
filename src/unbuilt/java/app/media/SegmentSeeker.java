/*
 * Searches a byte range for the position that matches a seek time by repeated interpolation.
 * startSegment creates the search state: a Segment holding the current time and position bounds
 * and an estimate. searchSegment then reads at the estimate through the SegmentReader and narrows
 * the bounds from each result until a position is settled. The segment field is shared between the
 * two calls and must be non-null when searchSegment starts; it returns to null when a position is
 * settled, but stays set when searchSegment returns early so the input can be repositioned.
 * Results are 0 when input.d already equals the chosen position, or 1 with the position stored in
 * the holder.
 */
package app.media;

import java.io.EOFException;
import java.io.InterruptedIOException;

import app.media.e_2;
import app.media.s_2;
import app.media.t_2;
import app.media.u_2;

import va.c0_2;
import va.g0_2;

import wa.f0_2;

public abstract class SegmentSeeker {
    public final SeekMapImpl seekMap;
    public final SegmentReader reader;
    /**
     * Once the position bounds are this many bytes apart or closer, the search stops at the lower
     * bound.
     */
    public final int chunkSize;
    /** The search in progress, or null when none is running. */
    public Segment segment;

    /**
     * Supplies the reads that drive the search; reset runs each time a search settles on a
     * position, and its default does nothing.
     */
    public interface SegmentReader {
        default void reset() { }

        SeekResult readSegment(
                e_2 input, long timeUs)
                throws EOFException, InterruptedIOException, c0_2.a_2, va.c_2.a_2, g0_2.a_2,
                va.g_2.a_2, va.u_2.b_2, va.w_2;
    }


    /**
     * A seek map over the same bounds as the search: h maps the time through timeToPosition,
     * interpolates with interpolatePosition and returns one point, built from the requested time
     * and that position, twice.
     */
    public static final class SeekMapImpl implements t_2 {
        /** The duration of the stream in microseconds. */
        public final long durationUs;

        public final TimeToPosition timeToPosition;
        public final long dataStart;
        public final long firstPosition;
        public final long lastPosition;
        public final long firstTimeUs;
        public final long lastTimeUs;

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
            long position = Segment.interpolatePosition(timeToPosition.mapTimeToPosition(timeUs), this.dataStart, this.firstTimeUs, this.lastTimeUs, this.firstPosition, this.lastPosition);
            u_2 point = new u_2(timeUs, position);
            return new t_2.a_2(point, point);
        }

        public SeekMapImpl(TimeToPosition timeToPosition, long durationUs, long firstTimeUs, long lastTimeUs, long firstPosition, long lastPosition) {
            this.timeToPosition = timeToPosition;
            this.durationUs = durationUs;
            // dataStart is always 0 here; startSegment passes it on to each new Segment.
            this.dataStart = 0L;
            this.firstTimeUs = firstTimeUs;
            this.lastTimeUs = lastTimeUs;
            this.firstPosition = firstPosition;
            this.lastPosition = lastPosition;
        }
    }


    /** Maps a seek time to a corresponding seek position. */
    public interface TimeToPosition {
        long mapTimeToPosition(long timeUs);
    }


    /**
     * Returns its input unchanged, so values pass through as-is wherever this TimeToPosition is
     * applied.
     */
    public static final class IdentityTimeMapper implements TimeToPosition {
        @Override
        public long mapTimeToPosition(long timeUs) {
            return timeUs;
        }
    }


    public SegmentSeeker(
            TimeToPosition timeToPosition,
            SegmentReader reader,
            long durationUs,
            long firstTimeUs,
            long lastTimeUs,
            long firstPosition,
            long lastPosition,
            int chunkSize) {
        this.reader = reader;
        this.chunkSize = chunkSize;
        seekMap = new SeekMapImpl(
                timeToPosition,
                durationUs,
                firstTimeUs,
                lastTimeUs,
                firstPosition,
                lastPosition);
    }


    /**
     * The result of a {@link SegmentReader#readSegment(e_2, long)} call.
     */
    public static final class SeekResult {

        /** Result with type -3 and no time or position. */
        public static final SeekResult NO_SEEK = new SeekResult(-3, -9223372036854775807L, -1L);

        /**
         * One of -3, -2, -1 or 0 for searchSegment; any other value makes it throw
         * IllegalStateException.
         */
        public final int type;

        public final long timeUs;

        public final long position;

        public SeekResult(int type, long timeUs, long position) {
            this.type = type;
            this.timeUs = timeUs;
            this.position = position;
        }

        /** Creates a new result of type 0 for the given position. */
        public static SeekResult forPosition(long position) {
            // Type 0 makes searchSegment end at this position; the time is left at the same value
            // NO_SEEK uses.
            return new SeekResult(0, -9223372036854775807L, position);
        }
    }
    /**
     * Mutable state of one search: the range fields are replaced by read results, and
     * estimatedPosition is recomputed after each replacement.
     */
    public static final class Segment {
        /** The segment start time. */
        public final long startTimeUs;
        public final long startPosition;
        /** The lower bound of the current nearest time range. */
        public long rangeStartTimeUs;
        /** The upper bound of the current nearest time range. */
        public long rangeEndTimeUs;
        /** The lower bound of the current nearest position range. */
        public long rangeStartPosition;
        /** The upper bound of the current nearest position range. */
        public long rangeEndPosition;
        public final long endPosition;
        /** The estimated position of seek target timestamp. */
        public long estimatedPosition;

        public Segment(
                long startTimeUs,
                long startPosition,
                long rangeStartTimeUs,
                long rangeEndTimeUs,
                long rangeStartPosition,
                long rangeEndPosition,
                long endPosition) {
            this.startTimeUs = startTimeUs;
            this.startPosition = startPosition;
            this.rangeStartTimeUs = rangeStartTimeUs;
            this.rangeEndTimeUs = rangeEndTimeUs;
            this.rangeStartPosition = rangeStartPosition;
            this.rangeEndPosition = rangeEndPosition;
            this.endPosition = endPosition;
            // Computed once here; searchSegment recomputes it with the same argument order after
            // each bound update.
            estimatedPosition =
                    interpolatePosition(
                            startPosition,
                            rangeStartTimeUs,
                            rangeEndTimeUs,
                            rangeStartPosition,
                            rangeEndPosition,
                            endPosition);
        }


        /**
         * Linearly interpolates a position between the bounds for the target time, clamped to the
         * position range.
         */
        public static long interpolatePosition(
                long targetTimeUs,
                long lowerTimeBound,
                long upperTimeBound,
                long lowerPosition,
                long upperPosition,
                long positionOffset) {
            // Returns early when the bounds are at most one unit apart, which also keeps
            // timeInterval from being 0 in the division below.
            if (lowerPosition + 1 >= upperPosition || lowerTimeBound + 1 >= upperTimeBound) {
                return lowerPosition;
            }
            long interval = upperPosition - lowerPosition;
            long timeInterval = upperTimeBound - lowerTimeBound;
            long timeTarget = targetTimeUs - lowerTimeBound;
            // Example: positions 1000..11000, times 0..10000000, target 5000000: interval is 10000
            // and timeInterval is 10000000, so interpolation is 5000000 * 0.001 = 5000 and the
            // candidate is 6000. The ratio is a float, so large spans are rounded.
            long interpolation = (long) (timeTarget * ((float) interval / timeInterval));
            long candidatePosition = interpolation + lowerPosition;
            // With positionOffset 0, the example gives 6000 - 0 - 250 = 5750: the estimate is
            // pulled back by one twentieth of the interpolated step, then passed to f0_2.i with
            // lowerPosition and upperPosition - 1.
            return f0_2.i(
                    candidatePosition - positionOffset - (interpolation / 20), lowerPosition, upperPosition - 1);
        }
    }

    /**
     * Each loop pass either returns or narrows the bounds after one read; it fails on a null
     * segment, so startSegment must run first.
     */
    public final int searchSegment(e_2 input, s_2 seekPositionHolder) throws EOFException, InterruptedIOException, c0_2.a_2, va.c_2.a_2, g0_2.a_2, va.g_2.a_2, va.u_2.b_2, va.w_2 {
        while (true) {
            Segment segment = this.segment;
            f3.a_2.i(segment);
            final long rangeStartPosition = segment.rangeStartPosition;
            final long rangeEndPosition = segment.rangeEndPosition;
            final long estimatedPosition = segment.estimatedPosition;

            // The position range is small enough: stop at its lower bound.
            if (rangeEndPosition - rangeStartPosition <= chunkSize) {
                this.segment = null;
                reader.reset();
                return resolvePosition(input, rangeStartPosition, seekPositionHolder);
            }
            // Skip ahead to the estimated position if it lies within reach, else seek there.
            long segmentPtsOffset = estimatedPosition - input.d;
            // A gap below input.d or more than 262144 above it asks the caller to seek to the
            // estimate; the segment is kept, so the next call continues the same search.
            if (segmentPtsOffset < 0 || segmentPtsOffset > 262144L) {
                return resolvePosition(input, estimatedPosition, seekPositionHolder);
            }

            // The cast to int can't overflow, because the gap was just checked to lie in
            // 0..262144.
            input.h((int) segmentPtsOffset);
            input.f = 0;
            SegmentSeeker.SeekResult result = reader.readSegment(input, segment.startPosition);
            switch (result.type) {
                // The reader found nothing usable, so the search ends at the current estimate.
                case -3:
                    this.segment = null;
                    reader.reset();
                    return resolvePosition(input, estimatedPosition, seekPositionHolder);

                case -2:
                    // Narrow the search range from below.
                    segment.rangeStartTimeUs = result.timeUs;
                    segment.rangeStartPosition = result.position;
                    segment.estimatedPosition =
                            Segment.interpolatePosition(
                                    segment.startPosition,
                                    segment.rangeStartTimeUs,
                                    segment.rangeEndTimeUs,
                                    segment.rangeStartPosition,
                                    segment.rangeEndPosition,
                                    segment.endPosition);
                    break;

                case -1:
                    // Narrow the search range from above.
                    segment.rangeEndTimeUs = result.timeUs;
                    segment.rangeEndPosition = result.position;
                    segment.estimatedPosition =
                            Segment.interpolatePosition(
                                    segment.startPosition,
                                    segment.rangeStartTimeUs,
                                    segment.rangeEndTimeUs,
                                    segment.rangeStartPosition,
                                    segment.rangeEndPosition,
                                    segment.endPosition);
                    break;

                case 0:

                    // input.h is called only when the found position lies 0..262144 above input.d;
                    // outside that window, resolvePosition alone reports it.
                    long newSegmentPtsOffset = result.position - input.d;
                    if (newSegmentPtsOffset >= 0L && newSegmentPtsOffset <= 262144L) {
                        input.h((int) newSegmentPtsOffset);
                    }
                    this.segment = null;
                    reader.reset();
                    return resolvePosition(input, result.position, seekPositionHolder);

                default:
                    // Only the four SeekResult types are valid here.
                    throw new IllegalStateException("Invalid case");
            }
        }
    }



    /**
     * Keeps an existing search for the same time, so repeated calls don't discard bounds that were
     * already narrowed.
     */
    public final void startSegment(long timeUs) {
        // Check if we're currently in a suitable state and don't need to start another one.
        if (segment == null || segment.startTimeUs != timeUs) {
            SeekMapImpl seekMap = this.seekMap;
            segment =
                    new Segment(
                            timeUs,
                            seekMap.timeToPosition.mapTimeToPosition(timeUs),
                            seekMap.dataStart,
                            seekMap.firstTimeUs,
                            seekMap.lastTimeUs,
                            seekMap.firstPosition,
                            seekMap.lastPosition);

        }
    }

    /**
     * Example: with input.d at 500, a target of 500 returns 0 and leaves the holder alone; a
     * target of 800 sets holder.a to 800 and returns 1.
     */
    public static int resolvePosition(e_2 input, long targetPosition, s_2 seekPositionHolder) {
        if (targetPosition == input.d) {
            return 0;
        } else {
            seekPositionHolder.a = targetPosition;
            return 1;
        }
    }

}
