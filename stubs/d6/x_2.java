// Adapter for Glide's com.bumptech.glide.load.engine.Resource under its R8 member names:
// c = getResourceClass, a = getSize, b = recycle. Raw, as the app's get() returns Object.
package d6;

import com.bumptech.glide.load.engine.Resource;

public interface x_2<Z> extends Resource {
    Class<Z> c();

    int a();

    void b();

    @Override
    default Class getResourceClass() {
        return c();
    }

    @Override
    default int getSize() {
        return a();
    }

    @Override
    default void recycle() {
        b();
    }
}
