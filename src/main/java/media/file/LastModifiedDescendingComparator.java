/*
 * Sorts media files by last-modified timestamp in descending order, newest first, by swapping the
 * arguments passed to compareValues.
 */
package media.file;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LastModifiedDescendingComparator<T> implements Comparator<MediaFile> {

	@Override
	public int compare(MediaFile f1, MediaFile f2) {
		return ComparisonsKt.compareValues(f2.lastModified, f1.lastModified);
	}
}
