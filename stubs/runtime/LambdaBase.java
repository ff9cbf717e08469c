// Adapter for kotlin.jvm.internal.Lambda under a renamed name.
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
