/*
 * Seeker that interpolates linearly between sorted parallel arrays of byte positions and times.
 * The time array is held in milliseconds, since its values go through msToUs before being
 * returned. getSeekPoints and getTimeUs both call interpolateSeekPoint and swap which array serves
 * as the search key.
 */
package app.seek;

import android.util.Pair;

import app.common.MediaUtil;
import app.media.SeekMap;
import app.media.SeekPoint;

public final class PiecewiseSeekMap implements Seeker {
    public final long[] positions;
    public final long[] timesUs;
    public final long lastTimeUs;

    public PiecewiseSeekMap(long[] positions, long[] timesUs, long lastTimeUs) {
        this.positions = positions;
        this.timesUs = timesUs;
        // The sentinel value makes the last table time, converted to microseconds, the upper bound
        // that getSeekPoints uses.
        this.lastTimeUs = lastTimeUs == -9223372036854775807L ? MediaUtil.msToUs(timesUs[timesUs.length - 1]) : lastTimeUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // The request is clamped to 0..lastTimeUs and converted to milliseconds to match the
        // table.
        timeUs = MediaUtil.usToMs(MediaUtil.constrainValue(timeUs, 0L, lastTimeUs));
        Pair<Long, Long> timeUsAndPosition =
                interpolateSeekPoint(this.timesUs, positions, timeUs);
        SeekPoint p = new SeekPoint(MediaUtil.msToUs(timeUsAndPosition.first), timeUsAndPosition.second);
        return new SeekMap.SeekPoints(p, p);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final long getTimeUs(long position) {
        return MediaUtil.msToUs(interpolateSeekPoint(positions, timesUs, position).second);

    }

    @Override
    public final long getLastTimeUs() {
        return lastTimeUs;
    }

    /**
     * Helper
     * Calculates interpolated seek point for the specified time or position.
     */
    public static Pair<Long, Long> interpolateSeekPoint(
            long[] timesUs, long[] positions, long target) {
        int index = MediaUtil.binarySearchFloor(timesUs, target, true);
        long timeUsAtIndex = timesUs[index];
        long positionAtIndex = positions[index];

        // At the last entry, the stored key and value are returned without extrapolation.
        if (index + 1 == timesUs.length) {
            return Pair.create(timeUsAtIndex, positionAtIndex);
        } else {
            long timeUsAtNextIndex = timesUs[index + 1];
            long positionAtNextIndex = positions[index + 1];
            // Equal neighbouring keys give a fraction of 0, which avoids division by zero. For
            // example, keys [0, 1000], values [100, 2100] and target 250 give 0.25, then 500, and
            // return (250, 600).
            double point = timeUsAtNextIndex == timeUsAtIndex ? 0.0
                    : ((double) target - timeUsAtIndex) / (timeUsAtNextIndex - timeUsAtIndex);
            var interpolated = (long) (point * (positionAtNextIndex - positionAtIndex));
            return Pair.create(target, interpolated + positionAtIndex);
        }
    }
}
