package app.gallery;

import java.util.Comparator;

import app.common.EmailUtils;

/**
 * Orders HiddenFile entries by name, ascending.
 */
public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return EmailUtils.compareValues(((HiddenFile) first).name, ((HiddenFile) second).name);
    }
}
