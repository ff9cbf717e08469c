/*
 * Lets Glide read one ByteBuffer source several times. Each rewind moves the buffer's position
 * back to 0 and hands back the same buffer object, and cleanup has nothing to release. The nested
 * factory builds one for any ByteBuffer data.
 */
package app.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object rewindAndGet() {
        ByteBuffer byteBuffer = buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public void cleanup() { }


    public static final class Factory implements DataRewinder.Factory {
        @NonNull
        @Override
        public DataRewinder build(@NonNull Object buffer) {
            return new ByteBufferRewinder((ByteBuffer) buffer);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
