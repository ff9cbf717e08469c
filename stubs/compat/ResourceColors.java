// Adapter for androidx.core.content.res.ResourcesCompat under a renamed name.
package compat;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class ResourceColors {
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();

    public static final class Lookup {
        public static int getColor(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getColor(resources, id, theme);
        }
    }
}
