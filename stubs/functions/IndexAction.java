// Adapter for kotlin.jvm.functions.Function1 under a renamed name.
package functions;

public interface IndexAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
