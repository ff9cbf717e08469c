package ch;

import java.io.Closeable;
import java.io.IOException;

/**
 * okio's Source: read moves up to byteCount bytes into sink. Closeable, so implementations release
 * their resources in close, which may throw IOException.
 */
public interface Source extends Closeable {

    long read(okio.Buffer sink, long byteCount);

    @Override
    void close() throws IOException;
}
