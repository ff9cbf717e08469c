/*
 * Describes one file in a recycle area as an immutable value: its path, name, extension, size, a
 * numeric last-modified value, the full MIME type with main and sub parts, a duration, the recycle
 * path, and creation and modification times. All twelve fields are final, and every reference
 * field is null-checked in the constructor. An instance therefore never changes, and its hashCode
 * stays stable once it is stored in a hash-based collection.
 */
package app.data.entity;

import java.time.Duration;
import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

import runtime.HashHelper;

public final class RecycleFileEntity {
    public final String path;
    public final String name;
    public final String extension;
    public final long size;
    public final long lastModified;
    public final String mimeType;
    public final String mimeMainType;
    public final String mimeSubType;

    public final Duration duration;
    public final String recyclePath;
    public final OffsetDateTime modifiedAt;
    public final OffsetDateTime createdAt;

    /**
     * Arguments follow the field declaration order, starting with path; a null for any reference
     * parameter throws before any field is assigned.
     */
    public RecycleFileEntity(final String path, final String name, final String extension, final long size, final long lastModified, final String mimeType, final String mimeMainType, final String mimeSubType, final Duration duration, final String recyclePath, final OffsetDateTime modifiedAt, final OffsetDateTime createdAt) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(mimeMainType, "mimeMainType");
        Intrinsics.checkNotNullParameter(mimeSubType, "mimeSubType");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(recyclePath, "recyclePath");
        Intrinsics.checkNotNullParameter(modifiedAt, "modifiedAt");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");

        this.path = path;
        this.name = name;
        this.extension = extension;
        this.size = size;
        this.lastModified = lastModified;
        this.mimeType = mimeType;
        this.mimeMainType = mimeMainType;
        this.mimeSubType = mimeSubType;

        this.duration = duration;
        this.recyclePath = recyclePath;

        this.modifiedAt = modifiedAt;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecycleFileEntity)) return false;
        RecycleFileEntity entity = (RecycleFileEntity) o;
        // path is compared first, so two entries with the same name in different locations differ
        // right away.
        if (!Intrinsics.areEqual(this.path, entity.path)) return false;
        if (!Intrinsics.areEqual(this.name, entity.name)) return false;
        if (!Intrinsics.areEqual(this.extension, entity.extension)) return false;
        if (this.size != entity.size) return false;
        if (this.lastModified != entity.lastModified) return false;
        if (!Intrinsics.areEqual(this.mimeType, entity.mimeType)) return false;
        if (!Intrinsics.areEqual(this.mimeMainType, entity.mimeMainType)) return false;
        if (!Intrinsics.areEqual(this.mimeSubType, entity.mimeSubType)) return false;
        // Duration equality compares seconds and nanoseconds, so durations built from different
        // units but of equal length compare equal.
        if (!Intrinsics.areEqual(this.duration, entity.duration)) return false;
        if (!Intrinsics.areEqual(this.recyclePath, entity.recyclePath)) return false;
        // OffsetDateTime equality also compares the offset, so one instant stored with two
        // different offsets makes the entities unequal.
        if (!Intrinsics.areEqual(this.modifiedAt, entity.modifiedAt)) return false;
        return Intrinsics.areEqual(this.createdAt, entity.createdAt);
    }

    @Override
    public final int hashCode() {
        // path is non-null after construction, so its hash is taken directly; the remaining fields
        // are combined in the same order that equals checks them.
        int result = this.path.hashCode() * 31;
        result = HashHelper.addStringHash(this.name, result, 31);
        result = HashHelper.addStringHash(this.extension, result, 31);
        result = HashHelper.addLongHash(this.size, result, 31);
        result = HashHelper.addLongHash(this.lastModified, result, 31);
        result = HashHelper.addStringHash(this.mimeType, result, 31);
        result = HashHelper.addStringHash(this.mimeMainType, result, 31);
        result = HashHelper.addStringHash(this.mimeSubType, result, 31);
        result = (this.duration.hashCode() + result) * 31;
        result = HashHelper.addStringHash(this.recyclePath, result, 31);
        result = (this.modifiedAt.hashCode() + result) * 31;

        // createdAt is added last, without a further multiplication by 31.
        return this.createdAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with duration in its ISO-8601 form, such as
        // PT1M30S.
        return "RecycleFileEntity(path=" + this.path + ", name=" + this.name + ", extension=" + this.extension + ", size=" + this.size + ", lastModified=" + this.lastModified + ", mimeType=" + this.mimeType + ", mimeMainType=" + this.mimeMainType + ", mimeSubType=" + this.mimeSubType + ", duration=" + this.duration + ", recyclePath=" + this.recyclePath + ", modifiedAt=" + this.modifiedAt + ", createdAt=" + this.createdAt + ")";
    }
}
