package app.gallery;

import java.util.Comparator;

import app.common.EmailUtils;

/**
 * Orders by modifiedTime, oldest first.
 */
public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return EmailUtils.compareValues(((HiddenFile) first).modifiedTime, ((HiddenFile) second).modifiedTime);
    }
}
