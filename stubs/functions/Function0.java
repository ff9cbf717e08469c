// Adapter for kotlin.jvm.functions.Function0 under a renamed name.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
