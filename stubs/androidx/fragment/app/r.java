// Adapter for kotlin.jvm.internal.Reflection.mutableProperty1(new MutablePropertyReference1Impl(...)) under its R8 name.
package androidx.fragment.app;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import properties.PropertyHandle;

public final class r {
    public static PropertyHandle<Object> a(Class<?> owner, String name, String signature, int flags, ReflectionFactory factory) {
        return (MutableRef) factory.mutableProperty1(new MutableRef(owner, name, signature, flags));
    }

    static final class MutableRef extends MutablePropertyReference1Impl implements PropertyHandle<Object> {
        MutableRef(Class<?> owner, String name, String signature, int flags) {
            super(owner, name, signature, flags);
        }
    }
}
