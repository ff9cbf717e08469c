/*
 * Orders RecycleFile objects by id, ascending, through EmailUtils.compareValues on the two ids.
 */
package app.recycle.list;

import util.EmailUtils;

import java.util.Comparator;

public final class TimeAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return EmailUtils.compareValues(((RecycleFile) obj).id, ((RecycleFile) obj2).id);
    }
}
