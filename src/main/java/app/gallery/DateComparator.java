/*
 * Sorts HiddenFile objects by ascending modifiedTime. Both arguments must be HiddenFile, or the
 * cast throws ClassCastException.
 */
package app.gallery;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((HiddenFile) first).modifiedTime, ((HiddenFile) second).modifiedTime);
    }
}
