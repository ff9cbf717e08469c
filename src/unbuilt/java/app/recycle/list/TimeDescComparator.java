/*
 * Orders RecycleFile objects by id, descending, by swapping the arguments to
 * EmailUtils.compareValues.
 */
package app.recycle.list;

import util.EmailUtils;

import java.util.Comparator;

public final class TimeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return EmailUtils.compareValues(((RecycleFile) obj2).id, ((RecycleFile) obj).id);
    }
}
