// Adapter for androidx.core.content.res.ResourcesCompat under a renamed name.
package resources;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> sTempTypedValue = new ThreadLocal<>();

    public static final class Api23Impl {
        public static int getColor(Resources resources, int id, Resources.Theme theme) {
            return androidx.core.content.res.ResourcesCompat.getColor(resources, id, theme);
        }
    }
}
