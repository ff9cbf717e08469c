// Adapter for kotlin.reflect.KProperty under a renamed name.
package properties;

import kotlin.reflect.KProperty;

public interface PropertyHandle<V> extends KProperty {
}
