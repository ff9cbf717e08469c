package media.file;

import comparisons.Comparisons;

import java.util.Comparator;

public final class LastModifiedDescendingComparator<T> implements Comparator<MediaFile> {

	@Override
	public int compare(MediaFile f1, MediaFile f2) {
		// Arguments are swapped, so the most recently modified file comes first.
		return Comparisons.compareValues(f2.lastModified, f1.lastModified);
	}
}
