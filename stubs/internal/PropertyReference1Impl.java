// Adapter for kotlin.jvm.internal.PropertyReference1Impl under a renamed name.
package internal;

import reflect.KProperty;

public final class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl implements KProperty<Object> {
    public PropertyReference1Impl(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
