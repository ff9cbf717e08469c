/*
 * Presents a stream as if it began at a given offset, so a parser for an embedded item sees
 * positions starting at zero. Only the length and the two position queries subtract the offset.
 * Every read, peek and skip call goes straight to the wrapped input, so those calls move the
 * shared underlying position.
 */
package motionphoto;

import checks.Conditions;

import java.io.IOException;

import media.MediaInput;
import media.StreamInput;

public final class OffsetInput implements MediaInput {

    public final MediaInput delegate;
    public final long offset;

    public OffsetInput(StreamInput input, long offset) {
      this.delegate = input;
      // The wrapped input must already be at or past the offset, so getPosition is not negative
      // when the wrapper is created.
      Conditions.checkArgument(input.position >= offset);
      this.offset = offset;
    }

    @Override
    public long getLength() {
      // For example, a 1000-byte stream with offset 700 reports a length of 300, and a delegate
      // position of 740 is reported as 40.
      return delegate.getLength() - offset;
    }

    @Override
    public long getPeekPosition() {
      return delegate.getPeekPosition() - offset;
    }

    @Override
    public long getPosition() {
      return delegate.getPosition() - offset;
    }

    @Override
    public boolean tryPeek(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
      return delegate.tryPeek(target, offset, length, allowEndOfInput);
    }

    @Override
    public boolean tryRead(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
      return delegate.tryRead(target, offset, length, allowEndOfInput);
    }

    @Override
    public void skipFully(int i) throws IOException {
      delegate.skipFully(i);
    }

    @Override
    public void advancePeekPosition(int i) throws IOException {
      delegate.advancePeekPosition(i);
    }

    @Override
    public void peekFully(byte[] bArr, int i, int i2) throws IOException {
      delegate.peekFully(bArr, i, i2);
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
      return delegate.read(target, offset, length);
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws IOException {
      delegate.readFully(target, offset, length);
    }

    @Override
    public void resetPeekPosition() {
      delegate.resetPeekPosition();
    }
  }
