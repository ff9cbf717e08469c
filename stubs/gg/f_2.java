// Adapter for kotlin.reflect.KProperty under its R8 name.
package gg;

import kotlin.reflect.KProperty;

public interface f_2<V> extends KProperty {
}
