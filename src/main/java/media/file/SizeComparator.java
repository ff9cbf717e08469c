/*
 * Sorts media files by size in ascending order, smallest first, via compareValues on boxed longs.
 */
package media.file;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SizeComparator<T> implements Comparator<MediaFile> {

	@Override
	public int compare(MediaFile f1, MediaFile f2) {
		return ComparisonsKt.compareValues(f1.size, f2.size);
	}
}
