/*
 * Orders RecycleFile objects by size, ascending, through EmailUtils.compareValues on the two
 * sizes.
 */
package app.recycle.list;

import util.EmailUtils;

import java.util.Comparator;

public final class SizeAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return EmailUtils.compareValues(((RecycleFile) obj).size, ((RecycleFile) obj2).size);
    }
}
