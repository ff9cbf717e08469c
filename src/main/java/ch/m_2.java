package ch;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable, so implementations release their resources in close, which may throw IOException.
 */
public interface m_2 extends Closeable {

    long C(okio.Buffer sink, long byteCount);

    @Override
    void close() throws IOException;
}
