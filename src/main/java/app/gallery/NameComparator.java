/*
 * Sorts HiddenFile objects by ascending name. Both arguments must be HiddenFile, or the cast
 * throws ClassCastException.
 */
package app.gallery;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((HiddenFile) first).name, ((HiddenFile) second).name);
    }
}
