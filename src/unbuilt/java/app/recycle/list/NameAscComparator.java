/*
 * Orders RecycleFile objects by name, ascending, through EmailUtils.compareValues on the two
 * names.
 */
package app.recycle.list;

import util.EmailUtils;

import java.util.Comparator;

public final class NameAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return EmailUtils.compareValues(((RecycleFile) obj).name, ((RecycleFile) obj2).name);
    }
}
