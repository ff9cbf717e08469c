package delegate;

import androidx.fragment.app.Fragment;

import delegates.ArgumentProperty;

import kotlin.reflect.KProperty;

/**
 * A long fragment property kept in its arguments under one key; Kotlin delegates to it with `by`.
 */
public final class FragmentLongArgument extends ArgumentProperty {
    public FragmentLongArgument(Fragment fragment, String key) {
        super(fragment, key);
    }

    public Long getValue(Object thisRef, KProperty<?> property) {
        return (Long) getValue(property);
    }

    public void setValue(Object thisRef, KProperty<?> property, Long value) {
        setValue(property, value);
    }
}
