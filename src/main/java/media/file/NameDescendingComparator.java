package media.file;

import comparisons.Comparisons;

import java.util.Comparator;

public final class NameDescendingComparator<T> implements Comparator<MediaFile> {

	@Override
	public int compare(MediaFile f1, MediaFile f2) {
		// Arguments are swapped, so the names come out in descending order.
		return Comparisons.compareValues(f2.name, f1.name);
	}
}
