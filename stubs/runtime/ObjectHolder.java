// Adapter for kotlin.jvm.internal.Ref.ObjectRef under a renamed name.
package runtime;

public final class ObjectHolder<T> {
    public T value;
}
