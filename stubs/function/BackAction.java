// Adapter for kotlin.jvm.functions.Function0 under a renamed name.
package function;

public interface BackAction extends kotlin.jvm.functions.Function0<Object> {
}
