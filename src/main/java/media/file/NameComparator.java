/*
 * Sorts media files by name in ascending, case-sensitive String order via compareValues.
 */
package media.file;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameComparator<T> implements Comparator<MediaFile> {

	@Override
	public int compare(MediaFile f1, MediaFile f2) {
		return ComparisonsKt.compareValues(f1.name, f2.name);
	}
}
