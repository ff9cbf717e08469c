/*
 * Holds the metadata of one media file: path, name, extension, size, modification time, and MIME
 * type both whole and split into main and sub type, plus a duration and a checked flag. Eight
 * fields are fixed at construction. Duration and checked are mutable and start as Duration.ZERO
 * and false. Equality and hashing cover every field, including the two mutable ones, so changing
 * duration or checked changes both the hash and the result of equals.
 */
package media.file;

import runtime.HashHelper;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFile {
    public final String path;
	public final String name;
	public final String extension;
	public final long size;
	public final long lastModified;
	public final String mimeType;
	public final String mimeMainType;
	public final String mimeSubType;
	public Duration duration;
    /**
     * Selection state that the list rows read to draw their selector; it counts in equals and
     * hashCode.
     */
    public boolean checked;

	public MediaFile(String path, String name, String extension, long size, long lastModified, String mimeType, String mimeMainType, String mimeSubType) {
		this.path = path;
		this.name = name;
		this.extension = extension;
		this.size = size;
		this.lastModified = lastModified;
		this.mimeType = mimeType;
		this.mimeMainType = mimeMainType;
		this.mimeSubType = mimeSubType;
		this.duration = Duration.ZERO;
		this.checked = false;
	}

	@Override
	public int hashCode() {
		// The hash starts from path's hash times 31 and folds in each later field with multiplier
		// 31. Path is dereferenced directly, so a null path throws NullPointerException here.
		int result = path.hashCode() * 31;
		result = HashHelper.addStringHash(name, result, 31);
		result = HashHelper.addStringHash(extension, result, 31);
		result = HashHelper.addLongHash(size, result, 31);
		result = HashHelper.addLongHash(lastModified, result, 31);
		result = HashHelper.addStringHash(mimeType, result, 31);
		result = HashHelper.addStringHash(mimeMainType, result, 31);
		result = HashHelper.addStringHash(mimeSubType, result, 31);
		// Duration is dereferenced as well; it starts as Duration.ZERO, but a null assigned later
		// would throw here.
		result = (duration.hashCode() + result) * 31;
		// After the last multiplication, checked adds 1 when true and 0 when false.
		return result + (checked ? 1 : 0);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MediaFile)) return false;

		// areEqual compares null-safely and treats two nulls as equal, so equals tolerates null
		// strings.
		if (!Intrinsics.areEqual(path, ((MediaFile)other).path)) return false;
		if (!Intrinsics.areEqual(name, ((MediaFile)other).name)) return false;
		if (!Intrinsics.areEqual(extension, ((MediaFile)other).extension)) return false;
		if (size != ((MediaFile)other).size) return false;
		if (lastModified != ((MediaFile)other).lastModified) return false;
		if (!Intrinsics.areEqual(mimeType, ((MediaFile)other).mimeType)) return false;
		if (!Intrinsics.areEqual(mimeMainType, ((MediaFile)other).mimeMainType)) return false;
		if (!Intrinsics.areEqual(mimeSubType, ((MediaFile)other).mimeSubType)) return false;
		if (!Intrinsics.areEqual(duration, ((MediaFile)other).duration)) return false;
		if (checked != ((MediaFile)other).checked) return false;

		return true;
	}

	@Override
	public String toString() {
		return  "MediaFile" + '('
				+ "path=" + path + ", "
				+ "name=" + name + ", "
				+ "extension=" + extension + ", "
				+ "size=" + size + ", "
				+ "lastModified=" + lastModified + ", "
				+ "mimeType=" + mimeType + ", "
				+ "mimeMainType=" + mimeMainType + ", "
				+ "mimeSubType=" + mimeSubType + ", "
				+ "duration=" + duration + ", "
				+ "checked=" + checked
				+ ')';
	}
}
