// Adapter for kotlin.reflect.KProperty under a renamed name.
package properties;

public interface PropertyHandle<V> extends gg.f_2<V> {
}
