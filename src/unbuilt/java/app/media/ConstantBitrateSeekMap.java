package app.media;

import app.media.t_2;
import app.media.u_2;

/**
 * A {@link t_2} that assumes a constant bitrate for all seek points.
 */
public class ConstantBitrateSeekMap implements t_2 {
    /**
     * The position of the first byte of data in the stream.
     */
    public final long firstBytePosition;
    /**
     * The size of the data in the stream, or -1 if unknown.
     */
    public final long dataSize;
    /**
     * The duration of the stream in microseconds, or -9223372036854775807 if unknown.
     */
    public final long durationUs;
    /**
     * The length of the input, or -1 if unknown.
     */
    public final long contentLength;
    public final int bitrate;
    public final int blockSize;
    public final boolean isIndefinite;

    /**
     * Creates a new instance.
     *
     * @param contentLength     The length of the input, or -1 if unknown.
     * @param firstBytePosition The position of the first byte of data.
     * @param averageBitrate    The average bitrate in bits per second.
     * @param blockSize         Size in bytes of a block, or -1 for a block size of 1.
     * @param isIndefinite      Whether seeking is allowed when the length is unknown.
     */
    public ConstantBitrateSeekMap(
            long contentLength,
            long firstBytePosition,
            int averageBitrate,
            int blockSize,
            boolean isIndefinite) {
        this.contentLength = contentLength;
        this.firstBytePosition = firstBytePosition;
        // -1 becomes 1, so the block arithmetic below never divides by a negative or zero block
        // size.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        bitrate = averageBitrate;
        this.isIndefinite = isIndefinite;
        if (contentLength == -1L) {
            dataSize = -1L;
            durationUs = -9223372036854775807L;
        } else {
            dataSize = contentLength - firstBytePosition;
            durationUs = getTimeUsAtPosition(contentLength);
        }
    }

    @Override
    public boolean b() {
        return dataSize != -1L || isIndefinite;
    }

    @Override
    public long i() {
        return durationUs;
    }

    @Override
    public t_2.a_2 h(long timeUs) {
        // Unknown length without indefinite seeking gives a single point: time 0 at the first data
        // byte.
        if (dataSize == -1L && !isIndefinite) {
            u_2 seekPoint = new u_2(0, firstBytePosition);
            return new t_2.a_2(seekPoint, seekPoint);
        }
        // Worked example: 1000000 µs at 128000 bit/s is 16000 bytes. With 417-byte blocks that
        // rounds down to 38 × 417 = 15846. The upper cap leaves at least one whole block before
        // the end of the data; the lower cap of 0 covers data smaller than one block.
        long bytesInBlocksLong = (timeUs * bitrate) / (8 * 1000000L);
        long bytesInBlocks = (bytesInBlocksLong / blockSize) * blockSize;
        if (dataSize != -1L) {
            bytesInBlocks = Math.min(bytesInBlocks, dataSize - blockSize);
        }
        bytesInBlocks = Math.max(bytesInBlocks, 0);
        long seekPosition = firstBytePosition + bytesInBlocks;
        long seekTimeUs = getTimeUsAtPosition(seekPosition);
        u_2 seekPoint = new u_2(seekTimeUs, seekPosition);
        // The next block is offered only when the first point falls before the target and that
        // block starts before contentLength.
        if (dataSize != -1L && seekTimeUs < timeUs) {
            // Offer the next block as a second seek point.
            long secondSeekPosition = seekPosition + blockSize;
            if (secondSeekPosition < contentLength) {
                long secondSeekTimeUs = getTimeUsAtPosition(secondSeekPosition);
                u_2 secondSeekPoint =
                        new u_2(secondSeekTimeUs, secondSeekPosition);
                return new t_2.a_2(seekPoint, secondSeekPoint);
            }
        }
        return new t_2.a_2(seekPoint, seekPoint);
    }

    /**
     * Calculates the time for a specific position in byte.
     *
     * @param position The absolute byte position.
     * @return The corresponding time in microseconds.
     */
    final long getTimeUsAtPosition(long position) {
        return (Math.max(0, position - firstBytePosition) * 8 * 1000000L) / bitrate;
    }
}
