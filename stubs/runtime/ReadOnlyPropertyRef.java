// Adapter for kotlin.jvm.internal.PropertyReference1Impl under a renamed name.
package runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

import properties.PropertyHandle;

public final class ReadOnlyPropertyRef extends PropertyReference1Impl implements PropertyHandle<Object> {
    public ReadOnlyPropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
