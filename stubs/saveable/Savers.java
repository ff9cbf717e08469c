// Adapter for androidx.compose.runtime.saveable.autoSaver (SaverKt).
package saveable;

import androidx.compose.runtime.saveable.SaverKt;

public final class Savers {
    public static final ValueSaver autoSaver = new ValueSaver(SaverKt.autoSaver());
}
