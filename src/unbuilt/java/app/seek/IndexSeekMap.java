/*
 * Seeker backed by an index of parallel time and byte-position lists, both LongList values that
 * must stay the same length and in ascending order. getSeekPoints maps times to positions and
 * getTimeUs maps positions back to times, each through a floor lookup on the matching list.
 */
package app.seek;

import app.collections.LongList;
import app.common.MediaUtil;
import app.media.SeekMap;
import app.media.SeekPoint;

public final class IndexSeekMap implements Seeker {
    public final long durationUs;
    public long lastTimeUs;

    public final LongList timesUs, positions;

    public IndexSeekMap(long lastTimeUs, long lastPositionUs, long durationUs) {
        this.lastTimeUs = lastTimeUs;
        this.durationUs = durationUs;
        // The index is seeded with one entry, time 0 at lastPositionUs.
        timesUs = new LongList(1);
        positions = new LongList(1);
        timesUs.add(0L);
        positions.add(lastPositionUs);
    }

    // true when timeUs lies less than 100 ms after the last indexed time
    public final boolean isWithinIndexedRange(long timeUs) {
        return timeUs - timesUs.get(timesUs.size - 1) < 100000L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int frameIndex = MediaUtil.floorIndex(timesUs, timeUs);
        long timeUsAtFrame = timesUs.get(frameIndex);
        long positionAtFrame = positions.get(frameIndex);
        SeekPoint p = new SeekPoint(timeUsAtFrame, positionAtFrame);

        // An exact hit or the final entry yields the same point twice. Otherwise the following
        // entry brackets the target: with times [0, 1000000], a request at 400000 pairs entries 0
        // and 1.
        if (timeUsAtFrame == timeUs || frameIndex == timesUs.size - 1) {
            return new SeekMap.SeekPoints(p, p);
        } else {
            var nextPos = new SeekPoint(timesUs.get(frameIndex + 1), positions.get(frameIndex + 1));
            return new SeekMap.SeekPoints(p, nextPos);
        }
    }

    @Override
    public final long getTimeUs(long position) {
        int idx = MediaUtil.floorIndex(positions, position);
        return timesUs.get(idx);
    }

    @Override
    public final long getLastTimeUs() {
        return lastTimeUs;
    }
}
