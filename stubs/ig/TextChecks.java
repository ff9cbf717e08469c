// Adapter for kotlin.text.StringsKt.isBlank under a renamed name.
package ig;

import kotlin.text.StringsKt;

public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
