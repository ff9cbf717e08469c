// Adapter for kotlin.text.StringsKt.isBlank under its R8 name P; a null string counts as blank.
package ig;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean P(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
