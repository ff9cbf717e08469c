/*
 * Plays one video from the path argument with ExoPlayer, titled by the name argument.
 * onViewCreated builds a new player, gives it a single media item, prepares it and attaches it to
 * the StyledPlayerView from the lazily built binding. onDestroyView releases that player, so each
 * player lives only as long as one view, and a recreated view gets a fresh one.
 */
package ui.player;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import arguments.FragmentArguments;

import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import databinding.FragmentPlayerVideoBinding;

import delegate.FragmentStringArgument;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import net.fileminer.android.R;

public final class VideoPlayerFragment extends Fragment {

  public final LifecycleAwareViewBinding binding =
      new LifecycleAwareViewBinding<>(new VideoBindingFactory());

  /**
   * Assigned in onViewCreated and released in onDestroyView; it stays null until a view has been
   * created.
   */
  public ExoPlayer player;

  public final FragmentStringArgument path;

  public final FragmentStringArgument name;

  public VideoPlayerFragment() {
    super(R.layout.bs);
    this.path = FragmentArguments.stringArgument(this, "path");
    this.name = FragmentArguments.stringArgument(this, "name");
  }

  /**
   * Fixed indices: 0 binding, 1 path, 2 name; onViewCreated reads each delegate with its own
   * entry.
   */
  public static final KProperty<?>[] delegates =
      new KProperty[] {
        new PropertyReference1Impl(VideoPlayerFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/FragmentPlayerVideoBinding;", 0),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(VideoPlayerFragment.class, "path", "getPath()Ljava/lang/String;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(VideoPlayerFragment.class, "name", "getName()Ljava/lang/String;", 0))
      };

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    Context context = this.requireContext();
    ExoPlayer newPlayer = new ExoPlayer.Builder(context).build();
    // The name argument only sets the item's metadata title; it does not change what is played.
    MediaMetadata metadata = new MediaMetadata.Builder().setTitle((String)this.name.getValue(delegates[2])).build();
    String filePath = (String)this.path.getValue(delegates[1]);
    // A null path gives a null URI rather than calling Uri.parse on null.
    newPlayer.setMediaItem(new MediaItem.Builder().setUri(filePath == null ? null : Uri.parse(filePath)).setMediaMetadata(metadata).build());
    // prepare starts loading the media before the player is attached to the view; playWhenReady is
    // never set here, so playback does not start on its own.
    newPlayer.prepare();
    this.player = newPlayer;
    StyledPlayerView playerView = ((FragmentPlayerVideoBinding)this.binding.getValue(this, delegates[0])).playerView;
    playerView.setPlayer(this.player);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Release runs after super.onDestroyView; the field keeps pointing at the released player
    // until the next onViewCreated replaces it.
    ExoPlayer player = this.player;
    if (player != null) {
      player.release();
    }
  }

  public static final class VideoBindingFactory extends Lambda<Object> implements Function1<Object, Object> {

    public VideoBindingFactory() {
      super(1);
    }

    @Override
    public final Object invoke(Object o) {
      Fragment fragment = (Fragment)o;
      Intrinsics.checkNotNullParameter(fragment, "it");
      View view = fragment.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "it.requireView()");
      // id is kept so that the exception below names the missing player view.
      int id = R.id.r8;
      StyledPlayerView styledPlayerView = (StyledPlayerView)ViewBindings.findChildViewById(view, R.id.r8);
      if (styledPlayerView == null) {
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
        return new FragmentPlayerVideoBinding((ConstraintLayout)view, styledPlayerView);
      }
    }
  }
}
