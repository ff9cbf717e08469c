/*
 * Shows a paged list of message rows in a RecyclerView, where each row is a date header, a private
 * message or a group message. Paging hands each position's item to getItemViewType, which maps its
 * MessageItem subtype to a view type code. onCreateViewHolder inflates the matching layout, looks
 * up its child views and wraps them in a binding and a holder, and onBindViewHolder then passes
 * the item to that holder's bind. Null placeholders from paging get the date view type, and
 * BindingViewHolder.bind sends them to hideView, which collapses a date row. Item identity and
 * change detection come from MessageItem.DiffCallback.
 */
package app.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.data.entity.MessageEntity;

import com.blankj.utilcode.R;

import com.example.file_recovery.util.FormatUtils;

import databinding.DateItemBinding;
import databinding.GroupItemBinding;
import databinding.PrivateItemBinding;

import java.text.SimpleDateFormat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Items are typed as Object for the paging base class, but every read casts them to MessageItem,
 * so only MessageItem instances and null placeholders can be submitted without a
 * ClassCastException.
 */
public final class MessageAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
  @Override
  public final int getItemViewType(int position) {
    // getItem can return null for a position paging has not loaded yet; every instanceof check
    // below is false for null, so that case falls through to the explicit null check.
    MessageItem messageItem = (MessageItem) getItem(position);
    if ((messageItem instanceof MessageItem.DateItem)) {
      return 1002;
    }
    if ((messageItem instanceof MessageItem.PrivateItem)) {
      return 1003;
    }
    if ((messageItem instanceof MessageItem.GroupItem)) {
      return 1004;
    }
    // Placeholders get the date row type so they land in a DateViewHolder, whose hideView
    // collapses them; the private and group holders keep the empty default hideView.
    if (messageItem == null) {
      return 1002;
    }
    // Reached only for a MessageItem subtype other than the three checked above.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Each case inflates its layout without attaching it to parent, then requires every child view
    // its binding needs; the first one missing is named by resource name in a
    // NullPointerException.
    switch (viewType) {
      case 1002:
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        View dateView = layoutInflater.inflate(net.fileminer.android.R.layout.c4, parent, false);
        // Held separately from the lookup so the error message can name the view that was not
        // found.
        int missingId = net.fileminer.android.R.id.ey;
        TextView text = (TextView) ViewBindings.findChildViewById(dateView, net.fileminer.android.R.id.ey);
        if (text != null) {
          return new DateViewHolder(new DateItemBinding((ConstraintLayout) dateView, text));
        }
        String resourceName = dateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      case 1003:
        LayoutInflater privateInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(privateInflater, "layoutInflater");
        View privateView = privateInflater.inflate(net.fileminer.android.R.layout.c6, parent, false);
        // Updated before each lookup so that, when the block falls through, it holds the id of the
        // first missing view: content first, then time.
        int privateMissingId = R.id.content;
        TextView privateContent = (TextView) ViewBindings.findChildViewById(privateView, R.id.content);
        if (privateContent != null) {
          privateMissingId = R.id.time;
          TextView privateTime = (TextView) ViewBindings.findChildViewById(privateView, R.id.time);
          if (privateTime != null) {
            return new PrivateViewHolder(new PrivateItemBinding((ConstraintLayout) privateView, privateContent, privateTime));
          }
        }
        String privateResourceName = privateView.getResources().getResourceName(privateMissingId);
        throw new NullPointerException("Missing required view with ID: " + privateResourceName);
      case 1004:
        LayoutInflater groupInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(groupInflater, "layoutInflater");
        View groupView = groupInflater.inflate(net.fileminer.android.R.layout.c5, parent, false);
        // Starts as the image view's id and keeps it only when that first lookup fails.
        int groupMissingId = net.fileminer.android.R.id.cn;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(groupView, net.fileminer.android.R.id.cn);
        if (avatar != null) {
          int textMissingId = R.id.content;
          TextView groupContent = (TextView) ViewBindings.findChildViewById(groupView, R.id.content);
          if (groupContent != null) {
            textMissingId = net.fileminer.android.R.id.pr;
            TextView sender = (TextView) ViewBindings.findChildViewById(groupView, net.fileminer.android.R.id.pr);
            if (sender != null) {
              textMissingId = R.id.time;
              TextView groupTime = (TextView) ViewBindings.findChildViewById(groupView, R.id.time);
              if (groupTime != null) {
                return new GroupViewHolder(new GroupItemBinding((ConstraintLayout) groupView, groupContent, sender, groupTime));
              }
            }
          }
          // Carries the id of the failed content, sender or time lookup into groupMissingId.
          // Without it the message would always name the image view.
          groupMissingId = textMissingId;
        }
        String groupResourceName = groupView.getResources().getResourceName(groupMissingId);
        throw new NullPointerException("Missing required view with ID: " + groupResourceName);
      // Any code other than 1002, 1003 or 1004 is rejected; getItemViewType returns only these
      // three.
      default:
        throw new IllegalStateException("");
    }
  }

  /**
   * The holder cast needs no check because each holder was created for the view type chosen from
   * the item at this same position; a date holder given null hides itself.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ((ItemViewHolder) viewHolder).bind((MessageItem) getItem(position));
  }

  /**
   * The diff callback compares items with equals, so an unchanged item keeps its row and a changed
   * one is redrawn.
   */
  public MessageAdapter() {
    super(new MessageItem.DiffCallback());
  }

  /**
   * Holder for date header rows and also for null placeholders, which it hides until real data
   * arrives.
   */
  public static final class DateViewHolder extends BindingViewHolder {
    public final DateItemBinding binding;

    public DateViewHolder(DateItemBinding dateItemBinding) {
      super(dateItemBinding);
      this.binding = dateItemBinding;
    }

    @Override
    public final void bindItem(MessageItem messageItem) {
      MessageItem.DateItem item = (MessageItem.DateItem) messageItem;
      DateItemBinding dateItemBinding = this.binding;
      View root = dateItemBinding.root;
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      // Holders are recycled, and hideView may have set this root to GONE. It must be made
      // VISIBLE again on every bind.
      root.setVisibility(View.VISIBLE);
      dateItemBinding.text.setText(item.date);
    }

    @Override
    public final void hideView() {
      DateItemBinding dateItemBinding = this.binding;
      View root = dateItemBinding.root;
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      // GONE rather than INVISIBLE, so the placeholder row takes no space in the list.
      root.setVisibility(View.GONE);
    }
  }

  /**
   * Fills a group row with sender, message text and time; it keeps the inherited empty hideView
   * since null placeholders never get this view type.
   */
  public static final class GroupViewHolder extends BindingViewHolder {
    public final GroupItemBinding binding;

    public GroupViewHolder(GroupItemBinding groupItemBinding) {
      super(groupItemBinding);
      this.binding = groupItemBinding;
    }

    @Override
    public final void bindItem(MessageItem messageItem) {
      MessageItem.GroupItem item = (MessageItem.GroupItem) messageItem;
      GroupItemBinding groupItemBinding = this.binding;
      TextView textView = groupItemBinding.sender;
      MessageEntity messageEntity = item.entity;
      textView.setText(messageEntity.sender);
      groupItemBinding.content.setText(messageEntity.content);
      SimpleDateFormat timeFormat = FormatUtils.TIME_FORMAT;
      // The entity's timestamp is turned into text by FormatUtils.formatTime with the shared
      // FormatUtils.TIME_FORMAT pattern.
      groupItemBinding.time.setText(FormatUtils.formatTime(messageEntity.timestamp, timeFormat));
    }
  }

  /**
   * Fills a private row with the message text and time; unlike the group row it shows no sender.
   */
  public static final class PrivateViewHolder extends BindingViewHolder {
    public final PrivateItemBinding binding;

    public PrivateViewHolder(PrivateItemBinding privateItemBinding) {
      super(privateItemBinding);
      this.binding = privateItemBinding;
    }

    @Override
    public final void bindItem(MessageItem messageItem) {
      MessageItem.PrivateItem item = (MessageItem.PrivateItem) messageItem;
      PrivateItemBinding privateItemBinding = this.binding;
      TextView textView = privateItemBinding.content;
      MessageEntity messageEntity = item.entity;
      textView.setText(messageEntity.content);
      SimpleDateFormat timeFormat = FormatUtils.TIME_FORMAT;
      privateItemBinding.time.setText(FormatUtils.formatTime(messageEntity.timestamp, timeFormat));
    }
  }

  /**
   * Splits binding into a null path (hideView) and an item path (bindItem), so each subclass only
   * handles a non-null item of its own subtype.
   */
  public static abstract class BindingViewHolder extends ItemViewHolder {
    public BindingViewHolder(ViewBinding binding) {
      super(binding.getRoot());
    }

    @Override
    public final void bind(MessageItem item) {
      // The cast leaves an already typed value unchanged, and null stays null.
      MessageItem messageItem = item != null ? (MessageItem) item : null;
      if (messageItem == null) {
        hideView();
      } else {
        bindItem(messageItem);
      }
    }

    /**
     * Implementations cast item to their own subtype, so pairing a holder with another subtype
     * would throw ClassCastException.
     */
    public abstract void bindItem(MessageItem item);

    /**
     * Empty by default; only DateViewHolder overrides it, because placeholders only reach date
     * holders.
     */
    public void hideView() {
    }
  }

  /**
   * Base type that onBindViewHolder casts every holder to, so any holder this adapter creates must
   * extend it.
   */
  public static abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
      super(view);
    }

    public abstract void bind(MessageItem item);
  }
}
