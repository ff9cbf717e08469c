/*
 * Models the rows of the message list as value objects: a date header that holds a preformatted
 * string, and private and group messages that each wrap a MessageEntity. Equality and hash codes
 * depend only on the subtype and its wrapped value, and DiffCallback uses that same equality both
 * to match items and to decide whether they changed. For a message, getDisplayText turns its
 * timestamp into a day label: one of two string resources, or a formatted date for older days.
 */
package app.messages;

import android.text.format.DateUtils;

import androidx.recyclerview.widget.DiffUtil;

import app.data.entity.MessageEntity;

import com.blankj.utilcode.util.Utils;

import com.example.file_recovery.util.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

import net.fileminer.android.R;

/**
 * Each subtype maps to its own view type in MessageAdapter.
 */
public abstract class MessageItem {

  /**
   * Header row; the date text is stored already formatted and is returned as-is.
   */
  public static final class DateItem extends MessageItem {
    public final String date;

    public DateItem(String date) {
      Intrinsics.checkNotNullParameter(date, "date");
      this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // Only the date string is compared, so two headers with the same text count as the same
      // item.
      if (!(obj instanceof DateItem)) {
        return false;
      }
      return Intrinsics.areEqual(this.date, ((DateItem) obj).date);
    }

    @Override
    public final String getDisplayText() {
      return this.date;
    }

    @Override
    public final int hashCode() {
      return this.date.hashCode();
    }

    @Override
    public final String toString() {
      return "Date(date=" + this.date + ")";
    }
  }

  /**
   * Both methods use equals, so an item whose fields change counts as a removal plus an insertion
   * rather than an update in place.
   */
  public static final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      // Any non-MessageItem in the list fails here with ClassCastException before the null checks
      // run.
      MessageItem oldMessage = (MessageItem) oldItem;
      MessageItem newMessage = (MessageItem) newItem;
      Intrinsics.checkNotNullParameter(oldMessage, "oldItem");
      Intrinsics.checkNotNullParameter(newMessage, "newItem");
      return Intrinsics.areEqual(oldMessage, newMessage);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      MessageItem oldMessage = (MessageItem) oldItem;
      MessageItem newMessage = (MessageItem) newItem;
      Intrinsics.checkNotNullParameter(oldMessage, "oldItem");
      Intrinsics.checkNotNullParameter(newMessage, "newItem");
      return Intrinsics.areEqual(oldMessage, newMessage);
    }
  }

  public static final class GroupItem extends MessageItem {
    public final MessageEntity entity;

    public GroupItem(MessageEntity messageEntity) {
      Intrinsics.checkNotNullParameter(messageEntity, "messageEntity");
      this.entity = messageEntity;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // A PrivateItem wrapping the same entity is not equal, because the subtype is checked first.
      if (!(obj instanceof GroupItem)) {
        return false;
      }
      return Intrinsics.areEqual(this.entity, ((GroupItem) obj).entity);
    }

    @Override
    public final String getDisplayText() {
      long timestamp = this.entity.timestamp;

      // isToday compares calendar days in the device's default time zone, so the label depends on
      // the zone it is computed in.
      if (DateUtils.isToday(timestamp)) {
        String today = Utils.getApp().getString(R.string.jz);
        Intrinsics.checkNotNullExpressionValue(today, "getApp().getString(R.string.today)");
        return today;
      }

      // one day later would be today, so the message is from yesterday
      if (!DateUtils.isToday(DateUtils.DAY_IN_MILLIS + timestamp)) {
        // Worked case, with now at 10:00: a message from 14:00 the previous day plus DAY_IN_MILLIS
        // (86,400,000 ms) is 14:00 today, so it skips this line and gets R.string.k8; one from two
        // days earlier lands on yesterday and is formatted here.
        return FormatUtils.formatDate(timestamp);
      }
      String yesterday = Utils.getApp()
          .getString(
              R.string.k8);
      Intrinsics.checkNotNullExpressionValue(yesterday, "getApp()\n               …tring(R.string.yesterday)");
      return yesterday;
    }

    @Override
    public final int hashCode() {
      return this.entity.hashCode();
    }

    @Override
    public final String toString() {
      return "Group(messageEntity=" + this.entity + ")";
    }
  }

  /**
   * Same value semantics and day label as GroupItem; only the subtype, and with it the row layout,
   * differs.
   */
  public static final class PrivateItem extends MessageItem {

    public final MessageEntity entity;

    public PrivateItem(MessageEntity messageEntity) {
      Intrinsics.checkNotNullParameter(messageEntity, "messageEntity");
      this.entity = messageEntity;
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof PrivateItem)) {
        return false;
      }
      return Intrinsics.areEqual(this.entity, ((PrivateItem) obj).entity);
    }

    @Override
    public final String getDisplayText() {
      long timestamp = this.entity.timestamp;

      if (DateUtils.isToday(timestamp)) {
        String today = Utils.getApp().getString(R.string.jz);
        Intrinsics.checkNotNullExpressionValue(today, "getApp().getString(R.string.today)");
        return today;
      }

      // one day later would be today, so the message is from yesterday
      if (!DateUtils.isToday(DateUtils.DAY_IN_MILLIS + timestamp)) {
        return FormatUtils.formatDate(timestamp);
      }
      String yesterday = Utils.getApp()
          .getString(
              R.string.k8);
      Intrinsics.checkNotNullExpressionValue(yesterday, "getApp()\n               …tring(R.string.yesterday)");
      return yesterday;
    }

    @Override
    public final int hashCode() {
      return this.entity.hashCode();
    }

    @Override
    public final String toString() {
      return "Private(messageEntity=" + this.entity + ")";
    }
  }

  /**
   * Day label for the row; for a date header, its stored text.
   */
  public abstract String getDisplayText();
}
