/*
 * Adapts ConstantBitrateSeekMap to Seeker, taking the bitrate and frame size from an MpegAudio
 * frame header and mapping byte offsets to time at that bitrate.
 */
package app.seek;

import app.audio.MpegAudio;
import app.media.ConstantBitrateSeekMap;

public final class ConstantBitrateSeeker extends ConstantBitrateSeekMap implements Seeker {
    public ConstantBitrateSeeker(long inputLength, long firstFramePosition, MpegAudio.FrameHeader mp3FrameInfo, boolean scannedLastFrame) {
        super(inputLength, firstFramePosition, mp3FrameInfo.bitrate, mp3FrameInfo.frameSize, scannedLastFrame);
    }

    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final long getTimeUs(long position) {
        // Offsets before the first frame clamp to 0; for example, 1000 bytes in at bitrate 128000
        // gives 1000 * 1000000 * 8 / 128000 = 62500 µs.
        long posInStream = Math.max(0L, position - firstBytePosition);
        return (posInStream * 1000000L * 8L) / bitrate;
    }
}
