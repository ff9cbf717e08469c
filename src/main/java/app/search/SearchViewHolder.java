/*
 * Binds one search result row, showing a file's path and modified value, and opens the player on
 * that file when the row is tapped. The tap handler is registered once in the constructor and
 * reads the holder's current item only when it runs, so a recycled holder opens whichever file it
 * was last bound to.
 */
package app.search;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import arguments.FragmentArguments;

import app.player.Player;

import app.startup.Analytics;

import databinding.SearchItemBinding;

import app.list.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import search.FileData;

public final class SearchViewHolder extends BaseViewHolder<FileData> {
  public final SearchItemBinding binding;

  public SearchViewHolder(SearchItemBinding searchItemBinding) {
    super(searchItemBinding);
    this.binding = searchItemBinding;

    ConstraintLayout constraintLayout = searchItemBinding.root;
    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");

    // Zero-argument callback (Lambda(0) sets the arity for Function0) that logs the analytics
    // event and only then starts the player with the item's path.
    final class OpenPlayerAction extends Lambda<Object> implements Function0<Object> {

      @Override
      public final Object invoke() {
        Analytics.getAnalytics().logEvent("f_search_list_screen_goto_player", null);
        SearchViewHolder searchViewHolder = SearchViewHolder.this;
        Context context = searchViewHolder.binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "<get-context>");
        Player.start(context, searchViewHolder.getItem().path);
        return Unit.INSTANCE;
      }

      public OpenPlayerAction() {
        super(0);
      }
    }

    FragmentArguments.setClickAction(constraintLayout, new OpenPlayerAction());
  }

  @Override
  public final void bind() {
    SearchItemBinding searchItemBinding = this.binding;
    searchItemBinding.path.setText(getItem().path);
    // modified is shown through its toString, so its format is whatever that type produces.
    searchItemBinding.modified.setText(getItem().modified.toString());
  }
}
