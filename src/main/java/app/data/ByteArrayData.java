/*
 * Wraps a byte array as a Glide resource whose size is the array length and whose recycle does
 * nothing, so the array stays usable after release.
 */
package app.data;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Holds the given array without copying it; get() returns that same array.
 */
public final class ByteArrayData implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayData(byte[] bytes) {
        // A null array fails here, at construction, rather than later in get or getSize.
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() { }
}
