/*
 * Sorts HiddenFile objects by descending size, because the arguments are swapped before they go to
 * compareValues.
 */
package app.gallery;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((HiddenFile) second).size, ((HiddenFile) first).size);
    }
}
