// Adapter for kotlin.reflect.KProperty under a renamed name.
package properties;

import gg.f_2;

public interface PropertyHandle<V> extends f_2<V> {
}
