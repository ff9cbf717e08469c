// Adapter for kotlin.reflect.KProperty under a renamed name.
package reflect;

public interface KProperty<V> extends kotlin.reflect.KProperty {
}
