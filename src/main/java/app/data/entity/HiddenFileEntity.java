/*
 * Describes one hidden file as a value object: name, extension, size, a numeric last-modified
 * value, the full MIME type plus its main and sub parts, a playback duration, the path where it is
 * hidden, and creation and modification times. The constructor rejects null for every reference
 * field. equals and hashCode both cover all eleven fields, so two instances are equal only when
 * every field matches.
 */
package app.data.entity;

import java.time.Duration;
import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

import runtime.HashHelper;

public final class HiddenFileEntity {
    public final String name;
    public final String extension;
    public final long size;
    public final long lastModified;
    public final String mimeType;
    public final String mimeMainType;
    public final String mimeSubType;
    /**
     * This is the only field that is not final, so it can be replaced after construction. Because
     * equals and hashCode read it, changing it on an instance held in a hash-based set or map
     * leaves that instance under a stale hash. It must stay non-null, since hashCode calls
     * duration.hashCode() directly.
     */
    public Duration duration;

    public final String hiddenPath;
    public final OffsetDateTime modifiedAt;
    public final OffsetDateTime createdAt;

    /**
     * Parameter order differs from field order: size and lastModified come first, before name, so
     * positional calls must follow this signature.
     */
    public HiddenFileEntity(final long size, final long lastModified, final String name, final String extension, final String mimeType, final String mimeMainType, final String mimeSubType, final String hiddenPath, final Duration duration, final OffsetDateTime modifiedAt, final OffsetDateTime createdAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(mimeMainType, "mimeMainType");
        Intrinsics.checkNotNullParameter(mimeSubType, "mimeSubType");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(hiddenPath, "hiddenPath");
        Intrinsics.checkNotNullParameter(modifiedAt, "modifiedAt");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");

        this.name = name;
        this.extension = extension;
        this.size = size;
        this.lastModified = lastModified;
        this.mimeType = mimeType;
        this.mimeMainType = mimeMainType;
        this.mimeSubType = mimeSubType;

        this.duration = duration;
        this.hiddenPath = hiddenPath;

        this.modifiedAt = modifiedAt;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HiddenFileEntity)) return false;
        HiddenFileEntity entity = (HiddenFileEntity) o;
        if (!Intrinsics.areEqual(this.name, entity.name)) return false;
        if (!Intrinsics.areEqual(this.extension, entity.extension)) return false;
        if (this.size != entity.size) return false;
        if (this.lastModified != entity.lastModified) return false;
        if (!Intrinsics.areEqual(this.mimeType, entity.mimeType)) return false;
        if (!Intrinsics.areEqual(this.mimeMainType, entity.mimeMainType)) return false;
        if (!Intrinsics.areEqual(this.mimeSubType, entity.mimeSubType)) return false;
        if (!Intrinsics.areEqual(this.duration, entity.duration)) return false;
        if (!Intrinsics.areEqual(this.hiddenPath, entity.hiddenPath)) return false;
        // OffsetDateTime equality compares local time and offset, so the same instant recorded
        // under two different offsets makes the entities unequal.
        if (!Intrinsics.areEqual(this.modifiedAt, entity.modifiedAt)) return false;
        return Intrinsics.areEqual(this.createdAt, entity.createdAt);
    }

    @Override
    public final int hashCode() {
        // Every field hashed directly here was null-checked in the constructor, so no null branch
        // is needed.
        int result = this.name.hashCode() * 31;
        result = HashHelper.addStringHash(this.extension, result, 31);
        result = HashHelper.addLongHash(this.size, result, 31);
        result = HashHelper.addLongHash(this.lastModified, result, 31);
        result = HashHelper.addStringHash(this.mimeType, result, 31);
        result = HashHelper.addStringHash(this.mimeMainType, result, 31);
        result = HashHelper.addStringHash(this.mimeSubType, result, 31);
        result = (this.duration.hashCode() + result) * 31;
        result = HashHelper.addStringHash(this.hiddenPath, result, 31);
        result = (this.modifiedAt.hashCode() + result) * 31;
        // The last field is added without a further multiplication by 31.
        return this.createdAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HiddenFileEntity(name=" + this.name + ", extension=" + this.extension + ", size=" + this.size + ", lastModified=" + this.lastModified + ", mimeType=" + this.mimeType + ", mimeMainType=" + this.mimeMainType + ", mimeSubType=" + this.mimeSubType + ", duration=" + this.duration + ", hiddenPath=" + this.hiddenPath + ", modifiedAt=" + this.modifiedAt + ", createdAt=" + this.createdAt + ")";
    }
}
