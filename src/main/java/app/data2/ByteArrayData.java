package app.data2;

import androidx.annotation.NonNull;

import d6.x_2;

import xc.u0_2;

/**
 * Holds the given array without copying it; get() returns that same array.
 */
public final class ByteArrayData implements x_2<byte[]> {
    public final byte[] bytes;

    public ByteArrayData(byte[] bytes) {
        u0_2.v(bytes);
        this.bytes = bytes;
    }

    @Override
    public Class<byte[]> c() {
        return byte[].class;
    }

    @NonNull
    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public int a() {
        return bytes.length;
    }

    @Override
    public void b() { }
}
