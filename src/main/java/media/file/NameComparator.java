package media.file;

import comparisons.Comparisons;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator<MediaFile> {

	@Override
	public int compare(MediaFile f1, MediaFile f2) {
		// Orders files by name, ascending. Files with equal names compare as equal.
		return Comparisons.compareValues(f1.name, f2.name);
	}
}
