/*
 * Holds one chat summary as an immutable, serializable value: the source package, a group flag,
 * the title, the latest content, an optional icon and the last timestamp. getKey identifies the
 * conversation from package, group flag and title only. equals and hashCode use all six fields, so
 * a newer message in the same chat keeps the same key but produces an unequal entity.
 */
package app.data.entity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import runtime.HashHelper;

public final class ChatsEntity implements Serializable {
    public final String packageName;
    public final boolean isGroup;
    public final String title;
    public final String content;
    public final String icon;
    public final long lastTimestamp;


    /**
     * Package, title and content are checked for null and fail fast; icon is not checked and may
     * be null.
     */
    public ChatsEntity(String pkg, boolean isGroup, String title, String content, String icon, long lastTimestamp) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");

        this.packageName = pkg;
        this.isGroup = isGroup;
        this.title = title;
        this.content = content;
        this.icon = icon;
        this.lastTimestamp = lastTimestamp;
    }

    public final String getKey() {
        // Content, icon and timestamp are left out so the key stays the same as new messages
        // arrive; for package p, a group chat and title T the key is p-=true-=T.
        return packageName + "-=" + isGroup + "-=" + title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatsEntity)) return false;
        ChatsEntity other = (ChatsEntity) o;
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) return false;
        if (this.isGroup != other.isGroup) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.content, other.content)) return false;
        if (!Intrinsics.areEqual(this.icon, other.icon)) return false;
        return this.lastTimestamp == other.lastTimestamp;
    }

    @Override
    public final int hashCode() {
        int result = this.packageName.hashCode() * 31;
        result = (result + (this.isGroup ? 1 : 0)) * 31;
        result = HashHelper.addStringHash(this.title, result, 31);
        result = HashHelper.addStringHash(this.content, result, 31);
        // A null icon contributes 0 here instead of throwing.
        result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        return Long.hashCode(this.lastTimestamp) + result;
    }

    @Override
    public final String toString() {
        return "ChatsEntity(pkg=" + this.packageName + ", isGroup=" + this.isGroup + ", title=" + this.title + ", content=" + this.content + ", icon=" + this.icon + ", lastTimestamp=" + this.lastTimestamp + ")";
    }
}
