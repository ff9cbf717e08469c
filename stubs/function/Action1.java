// Adapter for kotlin.jvm.functions.Function1 under a renamed name.
package function;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
