package args;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

/**
 * A fragment property kept in its arguments under the property's name, with a value for when it
 * is not there.
 */
public final class DefaultArgument {
    public final Fragment fragment;
    public final Object defaultValue;

    public DefaultArgument(Fragment fragment, Object defaultValue) {
        this.fragment = fragment;
        this.defaultValue = defaultValue;
    }

    public Object getValue(KProperty<?> property) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null || !arguments.containsKey(property.getName())) {
            return defaultValue;
        }
        return arguments.get(property.getName());
    }
}
