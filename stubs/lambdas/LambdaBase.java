// Adapter for kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas.
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
