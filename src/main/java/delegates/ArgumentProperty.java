/*
 * Backs a fragment property with its arguments Bundle. Reads go through requireArguments, and
 * writes create the Bundle on first use. The key given at construction identifies the value, and
 * the property parameter is not used.
 */
package delegates;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.TuplesKt;

import kotlin.reflect.KProperty;

/**
 * A fragment property kept in its arguments under one key.
 */
public class ArgumentProperty {
    public final Fragment fragment;
    public final String key;

    public ArgumentProperty(Fragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    public Object getValue(KProperty<?> property) {
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // Bundle that lacks the key gives null.
        return fragment.requireArguments().get(key);
    }

    public void setValue(KProperty<?> property, Object value) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        // putAll merges, so other argument keys are kept and only this key is replaced.
        arguments.putAll(BundleKt.bundleOf(TuplesKt.to(key, value)));
    }
}
