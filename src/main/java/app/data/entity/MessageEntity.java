/*
 * Represents one captured message as an immutable value: an id, the source package, an optional
 * group name, the sender, the text, a timestamp and a remove flag. equals and hashCode include
 * every field, id among them, so two records with identical sender and text but different ids are
 * distinct.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

import runtime.HashHelper;

public final class MessageEntity {
    public final long id;
    public final String packageName;

    public final String groupName;
    public final String sender;
    public final String content;
    public final long timestamp;
    public final boolean remove;

    /**
     * Package, sender and content must be non-null; groupName is unchecked and may be null.
     */
    public MessageEntity(final long id, final String pkg, final String groupName, final String sender, final String content, final long timestamp, final boolean remove) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(content, "content");

        this.id = id;
        this.packageName = pkg;

        this.groupName = groupName;
        this.sender = sender;
        this.content = content;
        this.timestamp = timestamp;
        this.remove = remove;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageEntity)) return false;
        MessageEntity entity = (MessageEntity) o;
        // The primitive id is compared first, which is the cheapest check, before any string
        // comparison.
        if (this.id != entity.id) return false;
        if (!Intrinsics.areEqual(this.packageName, entity.packageName)) return false;
        if (!Intrinsics.areEqual(this.groupName, entity.groupName)) return false;
        if (!Intrinsics.areEqual(this.sender, entity.sender)) return false;
        if (!Intrinsics.areEqual(this.content, entity.content)) return false;
        if (this.timestamp != entity.timestamp) return false;
        return this.remove == entity.remove;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = HashHelper.addStringHash(this.packageName, result, 31);
        // A null groupName hashes as 0, which matches the null-safe comparison in equals.
        result = (result + (this.groupName == null ? 0 : this.groupName.hashCode())) * 31;
        result = HashHelper.addStringHash(this.sender, result, 31);
        result = HashHelper.addStringHash(this.content, result, 31);
        result = HashHelper.addLongHash(this.timestamp, result, 31);
        // The boolean is added last as 1 or 0, with no final multiplication; two records that
        // differ only in remove therefore hash exactly 1 apart.
        return result + (this.remove ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MessageEntity(id=" + this.id + ", pkg=" + this.packageName + ", groupName=" + this.groupName + ", sender=" + this.sender + ", content=" + this.content + ", timestamp=" + this.timestamp + ", remove=" + this.remove + ")";
    }
}
