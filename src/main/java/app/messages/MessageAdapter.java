package app.messages;

import runtime.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.data.entity.MessageEntity;

import com.blankj.utilcode.R;

import com.example.file_recovery.util.FormatUtils;

import databinding.DateItemBinding;
import databinding.GroupItemBinding;
import databinding.PrivateItemBinding;

import bindingutil.ViewBindings;

import java.text.SimpleDateFormat;

import errors.NoWhenBranchMatchedException;

import androidx.viewbinding.ViewBinding;

import adapter.ListAdapter;

public final class MessageAdapter extends ListAdapter {
  @Override
  public final int getItemViewType(int position) {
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
    if (messageItem == null) {
      return 1002;
    }
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Each case looks up its required child views in order. The id variable is updated before each
    // lookup, so the exception names the first view that is missing.
    switch (viewType) {
      case 1002:
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(net.fileminer.android.R.layout.c4, parent, false);
        int i = net.fileminer.android.R.id.ey;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, net.fileminer.android.R.id.ey);
        if (textView != null) {
          return new DateViewHolder(new DateItemBinding((ConstraintLayout) inflate, textView));
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      case 1003:
        LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater2, "layoutInflater");
        View inflate2 = layoutInflater2.inflate(net.fileminer.android.R.layout.c6, parent, false);
        int i2 = R.id.content;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.content);
        if (textView2 != null) {
          i2 = R.id.time;
          TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.time);
          if (textView3 != null) {
            return new PrivateViewHolder(new PrivateItemBinding((ConstraintLayout) inflate2, textView2, textView3));
          }
        }
        String resourceName2 = inflate2.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: " + resourceName2);
      case 1004:
        LayoutInflater layoutInflater3 = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater3, "layoutInflater");
        View inflate3 = layoutInflater3.inflate(net.fileminer.android.R.layout.c5, parent, false);
        int i3 = net.fileminer.android.R.id.cn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate3, net.fileminer.android.R.id.cn);
        if (imageView != null) {
          int i4 = R.id.content;
          TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.content);
          if (textView4 != null) {
            i4 = net.fileminer.android.R.id.pr;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, net.fileminer.android.R.id.pr);
            if (textView5 != null) {
              i4 = R.id.time;
              TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.time);
              if (textView6 != null) {
                return new GroupViewHolder(new GroupItemBinding((ConstraintLayout) inflate3, textView4, textView5, textView6));
              }
            }
          }
          // Carries the id of the failed content, sender or time lookup into i3. Without it the
          // message would always name the image view.
          i3 = i4;
        }
        String resourceName3 = inflate3.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: " + resourceName3);
      // Only 1002, 1003 and 1004 come from getItemViewType. Any other type fails with an empty
      // message.
      default:
        throw new IllegalStateException("".toString());
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ((ItemViewHolder) viewHolder).bind((MessageItem) getItem(position));
  }

  public MessageAdapter() {
    // Diffing uses MessageItem equality, which compares the whole date or entity.
    super(new MessageItem.DiffCallback());
  }

  /**
   * Shows a DateItem's date. It is the only holder that overrides hideView, which matters because
   * null items are given the date view type.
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
      // Holders are recycled, and hideView may have set this root to GONE (8). It must be made
      // VISIBLE (0) again on every bind.
      root.setVisibility(0);
      dateItemBinding.text.setText(item.date);
    }

    @Override
    public final void hideView() {
      DateItemBinding dateItemBinding = this.binding;
      View root = dateItemBinding.root;
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      root.setVisibility(8);
    }
  }

  /**
   * Unlike the private row, a group row also shows the sender.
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
      // Group and private rows format the timestamp with the same shared TIME_FORMAT.
      groupItemBinding.time.setText(FormatUtils.formatTime(messageEntity.timestamp, timeFormat));
    }
  }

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
   * Sends null items to hideView and everything else to bindItem. The default hideView does
   * nothing.
   */
  public static abstract class BindingViewHolder extends ItemViewHolder {
    public BindingViewHolder(ViewBinding binding) {
      super(binding.getRoot());
    }

    @Override
    public final void bind(MessageItem item) {
      // The cast is a no-op; only the null check decides the branch.
      MessageItem messageItem = item != null ? (MessageItem) item : null;
      if (messageItem == null) {
        hideView();
      } else {
        bindItem(messageItem);
      }
    }

    public abstract void bindItem(MessageItem item);

    public void hideView() {
    }
  }

  public static abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
      super(view);
    }

    public abstract void bind(MessageItem item);
  }
}
