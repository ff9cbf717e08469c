/*
 * Static factories that pair a fragment with an argument key in a new delegate object, one per
 * call.
 */
package arguments;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.ThrottledClickListener;

import delegate.FragmentLongArgument;
import delegate.FragmentStringArgument;
import delegates.ArgumentProperty;

import kotlin.jvm.functions.Function0;

public final class FragmentArguments {
    public static ArgumentProperty argument(Fragment fragment, String key) {
        return new ArgumentProperty(fragment, key);
    }

    public static FragmentStringArgument stringArgument(Fragment fragment, String key) {
        return new FragmentStringArgument(fragment, key);
    }

    public static FragmentLongArgument longArgument(Fragment fragment, String key) {
        return new FragmentLongArgument(fragment, key);
    }

    /** A click listener that ignores taps within 500 ms of the last one. */
    public static void setClickAction(View view, Function0<?> action) {
        // Installs a 500 ms throttled listener, replacing any listener the view already had.
        view.setOnClickListener(new ThrottledClickListener(500L, action));
    }
}
