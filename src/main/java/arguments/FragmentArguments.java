package arguments;

import androidx.fragment.app.Fragment;

import delegates.ArgumentProperty;

public final class FragmentArguments {
    public static ArgumentProperty argument(Fragment fragment, String key) {
        return new ArgumentProperty(fragment, key);
    }
}
