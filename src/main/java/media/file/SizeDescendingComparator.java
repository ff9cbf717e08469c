/*
 * Sorts media files by size in descending order, largest first, by swapping the compareValues
 * arguments.
 */
package media.file;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeDescendingComparator<T> implements Comparator<MediaFile> {

	@Override
	public int compare(MediaFile f1, MediaFile f2) {
		return ComparisonsKt.compareValues(f2.size, f1.size);
	}
}
