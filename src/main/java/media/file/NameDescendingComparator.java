/*
 * Sorts media files by name in descending order by swapping the arguments to compareValues.
 */
package media.file;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameDescendingComparator<T> implements Comparator<MediaFile> {

	@Override
	public int compare(MediaFile f1, MediaFile f2) {
		return ComparisonsKt.compareValues(f2.name, f1.name);
	}
}
