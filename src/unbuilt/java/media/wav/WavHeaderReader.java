package media.wav;

import app.media.MediaInput;

import common.Logs;
import common.ScratchBuffer;

import format.ContainerException;

import java.io.IOException;

/** Reads and peeks WAV headers from an input stream. */
public final class WavHeaderReader {

  /** Returns whether the stream is a WAV stream, having peeked up to 12 bytes. */
  public static boolean isWavFile(MediaInput input) throws IOException {
    // Eight bytes hold one chunk header; the same buffer is reused for the form type.
    ScratchBuffer scratch = new ScratchBuffer(8);
    int riffFormat = ChunkHeader.readHeader(input, scratch).id;
    // "RIFF" or "RF64"
    if (riffFormat != 1380533830 && riffFormat != 1380333108) {
      return false;
    }

    // Continues the peek after the 8-byte header, so this reads bytes 8 to 11.
    input.peekFully(scratch.data, 0, 4, false);
    // Rewind because readHeader left the buffer position at 8.
    scratch.setPosition( /* position= */ 0);
    int waveFormat = scratch.readInt();
    // "WAVE"
    if (waveFormat != 1463899717) {
      Logs.unexpectedFormat();
      return false;
    }

    return true;
  }

  /** Skips chunks until the one with the given id and returns its header. */
  public static ChunkHeader findChunk(
      int chunkId, MediaInput input, ScratchBuffer scratch)
      throws ContainerException, IOException {

    // Input must sit at a chunk header. The matching header is only peeked, so the read position
    // stays at its start.
    ChunkHeader chunkHeader = ChunkHeader.readHeader(input, scratch);
    while (chunkHeader.id != chunkId) {
      Logs.skippingChunk();
      // Skips the 8-byte header plus the payload. The size is unsigned 32-bit, so this can exceed
      // int range. Example: size 2147483640 gives 2147483648.
      long bytesToSkip = chunkHeader.size + 8;
      if (bytesToSkip > Integer.MAX_VALUE) {
        throw ContainerException.create("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id);
      }
      input.skipFully((int) bytesToSkip);
      chunkHeader = ChunkHeader.readHeader(input, scratch);
    }

    return chunkHeader;
  }

  public static final class ChunkHeader {

    /** Size of a chunk header in bytes. */
    public static final int SIZE_IN_BYTES = 8;

    /** An ID for the chunk. */
    public final int id;
    /** The chunk size in bytes, excluding the header. */
    public final long size;

    public ChunkHeader(int id, long size) {
      this.id = id;
      this.size = size;
    }

    /** Returns the chunk header at the current position of the input. */
    public static ChunkHeader readHeader(MediaInput input, ScratchBuffer scratch)
        throws IOException {
      // Read chunk header.
      input.peekFully(scratch.data, 0, SIZE_IN_BYTES, false);
      scratch.setPosition( /* position= */ 0);
      int id = scratch.readInt();
      // RIFF sizes are little-endian; read unsigned so sizes above 2^31-1 stay positive in the long.
      long size = scratch.readLittleEndianUnsignedInt();
      return new ChunkHeader(id, size);
    }
  }
}
