package media.file;

import comparisons.Comparisons;

import java.util.Comparator;

public final class SizeComparator<T> implements Comparator<MediaFile> {

	@Override
	public int compare(MediaFile f1, MediaFile f2) {
		// Orders files by size, smallest first. Values are compared directly, not subtracted.
		return Comparisons.compareValues(f1.size, f2.size);
	}
}
