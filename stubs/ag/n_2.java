// Adapter for kotlin.jvm.internal.PropertyReference1Impl under its R8 name.
package ag;

import kotlin.jvm.internal.PropertyReference1Impl;

public class n_2 extends PropertyReference1Impl implements gg.f_2<Object> {
    public n_2(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
