package media.file;

import comparisons.Comparisons;

import java.util.Comparator;

public final class LastModifiedComparator<T> implements Comparator<MediaFile> {

    @Override
    public int compare(MediaFile f1, MediaFile f2) {
        // Orders files by lastModified, oldest first. Values are compared directly, not
        // subtracted.
        return Comparisons.compareValues(f1.lastModified, f2.lastModified);
    }
}
