// Adapter for kotlin.comparisons.ComparisonsKt.compareValues under a renamed name.
package app.common;

import kotlin.comparisons.ComparisonsKt;

public final class EmailUtils {
    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
