// Adapter for androidx.compose.runtime.Composer under a renamed name: Defaults.EMPTY = Composer.Empty.
package runtime;

import androidx.compose.runtime.Composer;

public final class CompositionScope {
    public static final class Defaults {
        public static final Object EMPTY = Composer.Companion.getEmpty();
    }
}
