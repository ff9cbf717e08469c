/*
 * Maps playback times to byte offsets in a WAV data region made of fixed-size blocks and reports
 * the total duration. The constructor derives the block count from the region length, and
 * getSeekPoints turns a time into a clamped block index and returns one point, or two neighboring
 * points, around the requested time.
 */
package media.wav;

import app.media.SeekIndex;
import app.media.SeekTarget;

import common.Numbers;

public final class WavSeekMap implements SeekIndex {

  public final WavFormat format;
  public final int blockSize;
  public final long dataStart;
  public final long blockCount;
  public final long durationUs;

  public WavSeekMap(WavFormat header, int blockSize, long dataStart, long dataEnd) {
    this.format = header;
    this.blockSize = blockSize;
    this.dataStart = dataStart;
    // Integer division drops any trailing partial block: 10000 bytes at 4 bytes per block gives
    // 2500 blocks.
    blockCount = (dataEnd - dataStart) / header.bytesPerBlock;
    durationUs = blockToTimeUs(blockCount);
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekIndex.Candidates getSeekPoints(long timeUs) {
    // Calculate the containing block index, constraining to valid indices.
    long blockIndex = (format.frameRateHz * timeUs) / (1000000L * blockSize);
    // Example: frameRateHz 44100, blockSize 1 and timeUs 1000000 give index 44100, which is then
    // clamped to the last block if it runs past the end.
    blockIndex = Numbers.clamp(blockIndex, 0L, blockCount - 1);
    long seekPosition = dataStart + (blockIndex * format.bytesPerBlock);
    long seekTimeUs = blockToTimeUs(blockIndex);
    SeekTarget seekPoint = new SeekTarget(seekTimeUs, seekPosition);
    // An exact or later hit, or the last block, needs one point; otherwise the next block is added
    // so the pair brackets timeUs.
    if (seekTimeUs >= timeUs || blockIndex == blockCount - 1) {
      return new SeekIndex.Candidates(seekPoint, seekPoint);
    } else {
      long secondBlockIndex = blockIndex + 1;
      long secondSeekPosition = dataStart + (secondBlockIndex * format.bytesPerBlock);
      long secondSeekTimeUs = blockToTimeUs(secondBlockIndex);
      SeekTarget secondSeekPoint = new SeekTarget(secondSeekTimeUs, secondSeekPosition);
      return new SeekIndex.Candidates(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  public final long blockToTimeUs(long blockIndex) {
    // Converts the frame count, blockIndex times blockSize, to microseconds at frameRateHz: block
    // 44100 with blockSize 1 at 44100 Hz gives 1000000.
    return Numbers.scale(
        blockIndex * blockSize, 1000000L, format.frameRateHz);
  }
}
