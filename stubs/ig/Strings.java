// Adapter for kotlin.text.StringsKt under a renamed name: contains and split with their default arguments.
package ig;

import java.util.List;

import kotlin.text.StringsKt;

public final class Strings {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
