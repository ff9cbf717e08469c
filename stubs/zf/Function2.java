// Adapter for kotlin.jvm.functions.Function2 under a renamed name.
package zf;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
