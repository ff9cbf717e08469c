package delegate;

import androidx.fragment.app.Fragment;

import delegates.ArgumentProperty;

import kotlin.reflect.KProperty;

/**
 * A string fragment property kept in its arguments under one key; Kotlin delegates to it with `by`.
 */
public final class FragmentStringArgument extends ArgumentProperty {
    public FragmentStringArgument(Fragment fragment, String key) {
        super(fragment, key);
    }

    public String getValue(Object thisRef, KProperty<?> property) {
        return (String) getValue(property);
    }

    public void setValue(Object thisRef, KProperty<?> property, String value) {
        setValue(property, value);
    }
}
