package ui.player;

import ag.k_2;
import ag.l_2;
import ag.s_2;
import ag.z_2;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.r;

import arguments.FragmentArguments;

import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import databinding.FragmentPlayerVideoBinding;

import delegate.FragmentStringArgument;

import g4.m_2;

import g9.c1_2;
import g9.e0_2;
import g9.g1_2;
import g9.h0_2;
import g9.i0_2;
import g9.k1_2;
import g9.l0_2;
import g9.o0_2;
import g9.p0_2;
import g9.s1_2;
import g9.u_2;
import g9.w_2;

import gd.g0_2;

import gg.f_2;

import java.util.ArrayList;
import java.util.HashSet;

import net.fileminer.android.R;

import wa.f0_2;
import wa.p_2;

/**
 * Plays the file at the path argument, titled with the name argument. A player is built for each
 * view and torn down when the view is destroyed.
 */
public final class VideoPlayerFragment extends Fragment {

  public final LifecycleAwareViewBinding binding =
      new LifecycleAwareViewBinding<>(new VideoBindingFactory());

  public e0_2 player;

  public final FragmentStringArgument path;

  public final FragmentStringArgument name;

  public VideoPlayerFragment() {
    super(R.layout.bs);
    this.path = FragmentArguments.stringArgument(this, "path");
    this.name = FragmentArguments.stringArgument(this, "name");
  }

  public static final f_2<Object>[] delegates =
      new f_2[] {
        new s_2(VideoPlayerFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/FragmentPlayerVideoBinding;", 0),
        r.a(VideoPlayerFragment.class, "path", "getPath()Ljava/lang/String;", 0, z_2.a),
        r.a(VideoPlayerFragment.class, "name", "getName()Ljava/lang/String;", 0, z_2.a)
      };

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    k_2.e(view, "view");
    Context context = this.requireContext();
    u_2 builder = new u_2(context);
    f3.a_2.h(!builder.t);
    builder.t = true;
    e0_2 newPlayer = new e0_2(builder);
    p0_2.a_2 metadataBuilder = new p0_2.a_2();
    // 2 stays the result unless the checks below replace it with 4 or with the state already
    // reported.
    int playbackState = 2;
    metadataBuilder.e = (String)this.name.getValue(delegates[2]);
    p0_2 metadata = new p0_2(metadataBuilder);
    o0_2.a_2 itemBuilder = new o0_2.a_2();
    String filePath = (String)this.path.getValue(delegates[1]);
    // A null path leaves the item without a URI.
    itemBuilder.b = filePath == null ? null : Uri.parse(filePath);
    itemBuilder.j = metadata;
    g0_2 items = gd.s_2.q(itemBuilder.a());
    newPlayer.A0();
    ArrayList sources = new ArrayList();
    for (int i = 0; i < items.d; ++i) {
      o0_2 item = (o0_2)items.get(i);
      sources.add(newPlayer.q.b(item));
    }

    newPlayer.A0();
    newPlayer.m0();
    newPlayer.a0();
    ++newPlayer.H;
    ArrayList playlist = newPlayer.o;
    // Entries are removed from the end so no element shifts during removal. The order object then
    // drops the same count.
    if (!playlist.isEmpty()) {
      int size = playlist.size();
      for (int i = size - 1; i >= 0; --i) {
        playlist.remove(i);
      }

      newPlayer.M = newPlayer.M.b(size);
    }

    ArrayList entries = new ArrayList();
    for (int i = 0; i < sources.size(); ++i) {
      ha.u_2 source = (ha.u_2)sources.get(i);
      boolean flag = newPlayer.p;
      c1_2.c_2 holder = new c1_2.c_2(source, flag);
      entries.add(holder);
      Object key = holder.b;
      ha.q_2.a_2 inner = holder.a.o;
      // New entries are added at the front in source order, and the order object grows by the same
      // count afterwards.
      playlist.add(i + 0, new e0_2.d_2(inner, key));
    }

    newPlayer.M = newPlayer.M.e(entries.size());
    k1_2 snapshot = new k1_2(playlist, newPlayer.M);
    boolean isEmpty = snapshot.p();
    int count = snapshot.q;
    if (!isEmpty && -1 >= count) {
      throw new l0_2();
    }
    int startIndex = snapshot.a(newPlayer.G);
    // One above Long.MIN_VALUE is passed as the start position here and below, as the same value
    // on both paths.
    g1_2 state = newPlayer.p0(newPlayer.h0, snapshot, newPlayer.q0(snapshot, startIndex, -9223372036854775807L));
    int currentState = state.e;
    // With a valid start index and a current state other than 1, the state becomes 4 only when the
    // snapshot is empty or the index is past its end. Otherwise the current state is kept.
    if (startIndex != -1 && currentState != 1) {
      if (snapshot.p() || startIndex >= count) {
        playbackState = 4;
      }
    } else {
      playbackState = currentState;
    }

    g1_2 newState = state.f(playbackState);
    long startPosition = f0_2.B(-9223372036854775807L);
    ha.i0_2 order = newPlayer.M;
    h0_2 internalPlayer = newPlayer.k;
    h0_2.a_2 message = new h0_2.a_2(entries, order, startIndex, startPosition);
    internalPlayer.s.j(17, message).a();
    newPlayer.y0(newState, 0, 1, false, !newPlayer.h0.b.a.equals(newState.b.a) && !newPlayer.h0.a.p(), 4, newPlayer.l0(newState), -1, false);
    newPlayer.f();
    // The player is stored before being attached, so onDestroyView can release it even if
    // attaching fails.
    this.player = newPlayer;
    StyledPlayerView playerView = ((FragmentPlayerVideoBinding)this.binding.getValue(this, delegates[0])).playerView;
    playerView.setPlayer(this.player);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    e0_2 player = this.player;
    // Release only runs if onViewCreated got as far as storing a player.
    if (player != null) {
      Integer.toHexString(System.identityHashCode(player));
      int sdkInt = f0_2.a;
      HashSet<String> modules = i0_2.a;
      synchronized (i0_2.class) {
        HashSet<String> registered = i0_2.a;
      }

      p_2.d();
      player.A0();
      // The audio track is released here only below API 21.
      if (f0_2.a < 21) {
        AudioTrack track = player.P;
        if (track != null) {
          track.release();
          player.P = null;
        }
      }

      player.z.a();
      s1_2 volumeManager = player.B;
      s1_2.b_2 receiver = volumeManager.e;
      // A failed unregister is logged, and the field is cleared anyway so it is not tried again.
      if (receiver != null) {
        try {
          volumeManager.a.unregisterReceiver(receiver);
        } catch (RuntimeException e) {
          p_2.f("Error unregistering stream volume receiver", e);
        }

        volumeManager.e = null;
      }

      player.C.getClass();
      player.D.getClass();
      g9.c_2 controller = player.A;
      controller.c = null;
      controller.a();
      h0_2 internalPlayer = player.k;
      boolean released;
      // The release message is only sent when not already released and the handler thread is
      // alive. A dead thread counts as released.
      synchronized (internalPlayer) {
        if (!internalPlayer.K && internalPlayer.u.getThread().isAlive()) {
          internalPlayer.s.h(7);
          internalPlayer.g0(new g9.s_2(internalPlayer, 1), internalPlayer.G);
          released = internalPlayer.K;
        } else {
          released = true;
        }
      }

      // When release did not complete, an event with code 10 is queued before the listeners are
      // handled.
      if (!released) {
        player.l.d(10, new w_2(0));
      }

      player.l.c();
      player.i.e();
      player.t.g(player.r);
      g1_2 info = player.h0.f(1);
      player.h0 = info;
      g1_2 copy = info.a(info.b);
      player.h0 = copy;
      copy.p = copy.r;
      player.h0.q = 0L;
      player.r.release();
      player.h.c();
      player.s0();
      Surface surface = player.R;
      // The surface is released and cleared so a second pass does not release it again.
      if (surface != null) {
        surface.release();
        player.R = null;
      }

      player.b0 = ja.c_2.b;
    }
  }

  /**
   * Binds the video layout. A missing player view throws with its resource name.
   */
  public static final class VideoBindingFactory extends l_2 implements zf.l_2 {

    public VideoBindingFactory() {
      super(1);
    }

    @Override
    public final Object e(Object o) {
      Fragment fragment = (Fragment)o;
      k_2.e(fragment, "it");
      View view = fragment.requireView();
      k_2.d(view, "it.requireView()");
      int id = R.id.r8;
      StyledPlayerView styledPlayerView = (StyledPlayerView)m_2.h(view, R.id.r8);
      if (styledPlayerView == null) {
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
        return new FragmentPlayerVideoBinding((ConstraintLayout)view, styledPlayerView);
      }
    }
  }
}
