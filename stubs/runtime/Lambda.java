// Adapter for kotlin.jvm.internal.Lambda under a renamed name.
package runtime;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
