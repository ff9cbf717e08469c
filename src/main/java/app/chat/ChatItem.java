/*
 * Pairs a chat entity with its selection flag as an immutable value whose equality covers both
 * fields. This lets DiffUtil tell apart a selection toggle, an entity change and a different chat.
 * DiffCallback keys rows on the entity's key and marks selection-only changes with a payload.
 */
package app.chat;

import androidx.recyclerview.widget.DiffUtil;

import app.data.entity.ChatsEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItem {
   public final ChatsEntity entity;
   public final boolean isSelected;

   public ChatItem(ChatsEntity entity, boolean isSelected) {
      super();
      this.entity = entity;
      this.isSelected = isSelected;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatItem)) {
         return false;
      } else {
         ChatItem otherItem = (ChatItem)other;
         if (!Intrinsics.areEqual(this.entity, otherItem.entity)) {
            return false;
         } else {
            return this.isSelected == otherItem.isSelected;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same two fields that equals compares, so equal items hash alike: the entity
      // hash times 31, plus 1 when selected and 0 otherwise.
      int entityHash = this.entity.hashCode();
      int selectedHash = this.isSelected ? 1 : 0;
      return entityHash * 31 + selectedHash;
   }

   @Override
   public final String toString() {
      ChatsEntity entity = this.entity;
      boolean selected = this.isSelected;
      StringBuilder builder = new StringBuilder();
      builder.append("ChatItem(entity=");
      builder.append(entity);
      builder.append(", isSelected=");
      builder.append(selected);
      builder.append(")");
      return builder.toString();
   }

   public static final class DiffCallback extends DiffUtil.ItemCallback<ChatItem> {
      @Override
      public final boolean areItemsTheSame(ChatItem oldItem, ChatItem newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         // Rows count as the same when the keys match even if the content changed, so an edited
         // chat is updated in place rather than removed and inserted.
         return Intrinsics.areEqual(oldItem.entity.getKey(), newItem.entity.getKey());
      }

      @Override
      public final boolean areContentsTheSame(ChatItem oldItem, ChatItem newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         // Delegates to equals, so either a changed entity or a toggled flag counts as changed
         // content.
         return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public final Object getChangePayload(ChatItem oldItem, ChatItem newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         // only the selection changed: rebind the check mark alone
         String payload;
         // For example, an equal entity with isSelected going from false to true yields the
         // marker, while a changed entity yields null, which leads to a full rebind.
         if (Intrinsics.areEqual(oldItem.entity, newItem.entity) && oldItem.isSelected != newItem.isSelected) {
            payload = "key_select_change";
         } else {
            payload = null;
         }

         return payload;
      }
   }
}
