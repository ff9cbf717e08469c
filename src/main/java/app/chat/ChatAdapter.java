/*
 * Shows chat summaries in a RecyclerView list, one row per ChatItem with a title, content, a time
 * label and a selection check mark. Items reach the rows through the ListAdapter's current list,
 * diffed by ChatItem.DiffCallback. When only the selection flag changed, the payload path
 * refreshes the check mark alone instead of rebinding the whole row. Each holder keeps the item it
 * last fully bound, and its two throttled click handlers read that item at click time: the row
 * opens MessageActivity with the chat entity, and the check mark passes the chat key to
 * onItemClick.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.Utils;

import com.example.file_recovery.ui.chat_message.message.MessageActivity;
import com.example.file_recovery.util.FormatUtils;

import databinding.ChatItemBinding;

import app.data.entity.ChatsEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.fileminer.android.R;

import util.ThrottledClicks;

public final class ChatAdapter extends ListAdapter<ChatItem, ChatAdapter.ChatViewHolder> {
   /**
    * Receives the key of the chat whose check mark was clicked; while it is null, check mark
    * clicks do nothing.
    */
   public Function1<? super String, Unit> onItemClick;

   public ChatAdapter() {
      // The callback matches rows by chat key and emits the "key_select_change" payload that the
      // three-argument bind below looks for.
      super(new ChatItem.DiffCallback());
   }

   /**
    * Partial bind: if the payloads contain the selection marker, only the check mark is updated
    * from the current item, and holder.data keeps the earlier item. That payload is produced only
    * when the entity is equal, so the click handlers still act on the same chat. Any other payload
    * list, including an empty one, runs the full bind.
    */
   @Override
   public void onBindViewHolder(ChatAdapter.ChatViewHolder holder, int position, List<Object> payloads) {
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      if (!payloads.contains("key_select_change")) {
         this.onBindViewHolder(holder, position);
      } else {
         ImageView selectView = holder.binding.select;
         Object current = this.getCurrentList().get(position);
         Intrinsics.checkNotNullExpressionValue(current, "getItem(position)");
         ChatItem item = (ChatItem)current;
         selectView.setSelected(item.isSelected);
      }

   }

   @Override
   public ChatAdapter.ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated without attaching to the parent, since RecyclerView adds the row itself; the
      // holder constructor then checks the layout's child views.
      View view = LayoutInflater.from(parent.getContext()).inflate(net.fileminer.android.R.layout.bw, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …item_chat, parent, false)");
      return new ChatAdapter.ChatViewHolder(view);
   }

   /**
    * Full bind: stores the item in holder.data first, then fills the title, content, time label
    * and check mark from it.
    */
   @Override
   public void onBindViewHolder(ChatAdapter.ChatViewHolder holder, int position) {
      Object current = this.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(current, "getItem(position)");
      ChatItem item = (ChatItem)current;
      // Set before the reads below, so their uninitialized-data checks cannot throw here, because
      // item has just passed a not-null check.
      holder.data = item;
      ChatItemBinding itemBinding = holder.binding;
      itemBinding.title.setText(item.entity.title);
      TextView textView = itemBinding.content;
      ChatItem data = holder.data;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }

      textView.setText(data.entity.content);
      textView = itemBinding.time;
      data = holder.data;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }

      // isToday reads this as epoch milliseconds. For example, a chat last active at 23:00 the
      // previous day, plus DAY_IN_MILLIS, gives 23:00 today, so the second branch is taken; one
      // from two days back only reaches yesterday and falls through to the full date.
      long timestamp = data.entity.lastTimestamp;
      String timeText;
      // Today shows the time only, yesterday shows a fixed label, and older dates show the full
      // date.
      if (DateUtils.isToday(timestamp)) {
         // The pattern comes from FormatUtils.timeFormat.
         timeText = FormatUtils.formatWithPattern(timestamp, FormatUtils.timeFormat);
      } else if (DateUtils.isToday(DateUtils.DAY_IN_MILLIS + timestamp)) {
         // one day later is today: the message is from yesterday
         timeText = Utils.getApp().getString(net.fileminer.android.R.string.k8);
         Intrinsics.checkNotNullExpressionValue(timeText, "getApp()\n               …tring(R.string.yesterday)");
      } else {
         timeText = FormatUtils.formatDate(timestamp);
      }

      textView.setText(timeText);
      ImageView selectView = itemBinding.select;
      data = holder.data;
      if (data == null) {
         Intrinsics.throwUninitializedPropertyAccessException("data");
         throw null;
      }

      // The selected view state follows isSelected, the same state that the payload path updates.
      selectView.setSelected(data.isSelected);
      itemBinding.select.setSelected(item.isSelected);
   }

   /**
    * Looks up the row's child views once and installs click handlers that read data only when
    * clicked, so a holder reused for another position acts on whichever item was bound last
    * without re-registering listeners.
    */
   public final class ChatViewHolder extends RecyclerView.ViewHolder {
      /**
       * Filled by the full bind; a click that arrives before any bind throws an
       * uninitialized-property exception.
       */
      public ChatItem data;
      public final ChatItemBinding binding;

      public ChatViewHolder(View view) {
         super(view);
         // missingId always holds the id of the view being looked up, so when a lookup returns
         // null the exception at the end names that view.
         int missingId = R.id.cf;
         ImageFilterView avatarView = (ImageFilterView)ViewBindings.findChildViewById(view, R.id.cf);
         if (avatarView != null) {
            missingId = com.blankj.utilcode.R.id.content;
            TextView contentView = (TextView)ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.content);
            if (contentView != null) {
               missingId = R.id.pq;
               ImageView selectView = (ImageView)ViewBindings.findChildViewById(view, R.id.pq);
               if (selectView != null) {
                  missingId = com.blankj.utilcode.R.id.time;
                  TextView timeView = (TextView)ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.time);
                  if (timeView != null) {
                     missingId = com.blankj.utilcode.R.id.title;
                     TextView titleView = (TextView)ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.title);
                     if (titleView != null) {
                        // The inflated root is cast directly; the binding is built only after all
                        // five child views were found.
                        ConstraintLayout root = (ConstraintLayout)view;
                        final ChatItemBinding itemBinding = new ChatItemBinding(root, avatarView, contentView, selectView, timeView, titleView);
                        // Row click: opens the message screen for the bound chat.
                        ThrottledClicks.setOnClick(root, new Function0<Unit>() {
                           @Override
                           public Unit invoke() {
                              Context context = itemBinding.getRoot().getContext();
                              Intrinsics.checkNotNullExpressionValue(context, "<get-context>");
                              ChatItem item = ChatViewHolder.this.data;
                              if (item == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("data");
                                 throw null;
                              }

                              ChatsEntity chatsEntity = item.entity;
                              Intrinsics.checkNotNullParameter(chatsEntity, "chatsEntity");
                              Intent intent = new Intent(context, MessageActivity.class);
                              if (!(context instanceof Activity)) {
                                 // a new task when started outside an activity
                                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                              }

                              // The whole entity is sent under the "params_1" key, the only extra
                              // set on this intent.
                              intent.putExtra("params_1", chatsEntity);
                              context.startActivity(intent);
                              return Unit.INSTANCE;
                           }
                        });
                        // Check mark click: reports only the chat key. The adapter does not flip
                        // isSelected here, so the mark changes only when a newly bound item's flag
                        // differs.
                        ThrottledClicks.setOnClick(selectView, new Function0<Unit>() {
                           @Override
                           public Unit invoke() {
                              Function1<? super String, Unit> listener = ChatAdapter.this.onItemClick;
                              if (listener != null) {
                                 ChatItem item = ChatViewHolder.this.data;
                                 if (item == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                    throw null;
                                 }

                                 listener.invoke(item.entity.getKey());
                              }

                              return Unit.INSTANCE;
                           }
                        });
                        // Reached only when every lookup succeeded, so a holder that is
                        // constructed always has a binding.
                        this.binding = itemBinding;
                        return;
                     }
                  }
               }
            }
         }

         // getResourceName turns the numeric id into its resource name for the message.
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
   }
}
