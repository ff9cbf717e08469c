/*
 * Reads US-ASCII text lines from a file stream through an 8192-byte buffer. pos and end bound the
 * unread bytes in buf. readLine first scans those bytes for '\n'. If none is found, it copies them
 * into a growing byte stream and refills the buffer until a '\n' appears. Both methods lock on the
 * stream, and close sets buf to null, which readLine then reports as closed. Reaching end of file
 * before a '\n' throws EOFException, so a last line without a terminator is never returned.
 */
package io.text;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class LineReader implements Closeable {
    /**
     * Only US-ASCII passes the constructor, so each byte decodes to one char.
     */
    public final Charset charset;
    public byte[] buf;
    public int end;
    /**
     * end is the count of valid bytes in buf and pos is the next unread index; pos >= end means a
     * refill is needed.
     */
    public int pos;
    public final InputStream stream;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        // throw null raises a NullPointerException. Only US-ASCII is accepted.
        if (charset == null) {
            throw null;
        } else if (charset.equals(StandardCharsets.US_ASCII)) {
            this.stream = fileInputStream;
            this.charset = charset;
            this.buf = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            // A null buf marks the reader closed, so a second close does nothing.
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }

    public String readLine() throws IOException {
        int lineEnd;
        String line;
        synchronized (this.stream) {
            byte[] buffer = this.buf;
            if (buffer != null) {
                if (this.pos >= this.end) {
                    int length = buffer.length;
                    int read = this.stream.read(buffer, 0, length);
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                    } else {
                        throw new EOFException();
                    }
                }
                int index = this.pos;
                // Fast path: the whole line is already in buf and is decoded straight from it.
                while (index != this.end) {
                    if (this.buf[index] == 10) {
                        int start = this.pos;
                        // Drop a '\r' that precedes the '\n'
                        if (index != start) {
                            lineEnd = index - 1;
                            if (this.buf[lineEnd] != 13) {
                                lineEnd = index;
                            }
                        } else {
                            lineEnd = index;
                        }
                        // For example, with buf holding "ab\r\n" from pos 0, the '\n' is at index
                        // 3 and lineEnd 2 drops the '\r'. This gives "ab" and leaves pos at 4.
                        String result = new String(this.buf, start, lineEnd - start, this.charset.name());
                        this.pos = index + 1;
                        return result;
                    } else {
                        index++;
                    }
                }
                // Slow path for a line that spans refills; the initial capacity is the leftover
                // byte count plus 80.
                ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                    @Override
                    public String toString() {
                        int count = this.count;
                        // Drops a '\r' that is the last copied byte, which covers a '\r' at the
                        // end of one fill followed by a '\n' at the start of the next.
                        int length = count > 0 && this.buf[count - 1] == 13 ? count - 1 : count;
                        try {
                            return new String(this.buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            // Every JVM supports US-ASCII, so this branch is not expected to run.
                            throw new AssertionError(e);
                        }
                    }
                };
                readLoop:
                while (true) {
                    byte[] chunk = this.buf;
                    int start = this.pos;
                    // The unread tail must be copied first, because the read below overwrites buf
                    // from index 0.
                    out.write(chunk, start, this.end - start);
                    // If the read throws, pos >= -1 makes the next call refill rather than return
                    // the bytes already copied.
                    this.end = -1;
                    byte[] refill = this.buf;
                    int length = refill.length;
                    int read = this.stream.read(refill, 0, length);
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                        for (int i = 0; i != this.end; i++) {
                            if (this.buf[i] == 10) {
                                int lineStart = this.pos;
                                if (i != lineStart) {
                                    out.write(this.buf, lineStart, i - lineStart);
                                }
                                // Bytes after the '\n' stay in buf for the next readLine call.
                                this.pos = i + 1;
                                line = out.toString();
                                break readLoop;
                            }
                        }
                    } else {
                        throw new EOFException();
                    }
                }
                return line;
            }
            throw new IOException("LineReader is closed");
        }
    }
}
