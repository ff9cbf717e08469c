package media.file;

import comparisons.Comparisons;

import java.util.Comparator;

public final class SizeDescendingComparator<T> implements Comparator<MediaFile> {

	@Override
	public int compare(MediaFile f1, MediaFile f2) {
		// Arguments are swapped, so the largest file comes first.
		return Comparisons.compareValues(f2.size, f1.size);
	}
}
