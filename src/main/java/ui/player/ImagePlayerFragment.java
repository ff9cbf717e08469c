package ui.player;

import ag.k_2;
import ag.l_2;
import ag.s_2;
import ag.z_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.r;

import app.image.ImageLoading;

import arguments.FragmentArguments;

import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;

import databinding.FragmentPlayerImageBinding;

import delegate.FragmentStringArgument;

import g4.m_2;

import gg.f_2;

import net.fileminer.android.R;

/**
 * Shows one image loaded from the path argument.
 */
public final class ImagePlayerFragment extends Fragment {

  public final LifecycleAwareViewBinding binding =
      new LifecycleAwareViewBinding<>(new ImageBindingFactory());

  public final FragmentStringArgument path;

  public ImagePlayerFragment() {
    super(R.layout.br);
    this.path = FragmentArguments.stringArgument(this, "path");
  }

  /**
   * Index 0 is the binding and index 1 is path. getValue calls below depend on this order.
   */
  public static final f_2<Object>[] delegates =
      new f_2[] {
        new s_2(ImagePlayerFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/FragmentPlayerImageBinding;", 0),
        r.a(ImagePlayerFragment.class, "path", "getPath()Ljava/lang/String;", 0, z_2.a)
      };

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    k_2.e(view, "view");
    ImageView image = ((FragmentPlayerImageBinding)this.binding.getValue(this, delegates[0])).image;
    k_2.d(image, "binding.image");
    // The path is read here on every view creation, so a recreated view reloads the image.
    ImageLoading.loadWithPlaceholder(image, (String)this.path.getValue(delegates[1]), R.mipmap.w);
  }

  /**
   * Binds the image layout. A missing image view throws with its resource name, so a layout change
   * fails on first use of the binding.
   */
  public static final class ImageBindingFactory extends l_2 implements zf.l_2 {

    public ImageBindingFactory() {
      super(1);
    }

    @Override
    public final Object e(Object o) {
      Fragment fragment = (Fragment)o;
      k_2.e(fragment, "it");
      View view = fragment.requireView();
      k_2.d(view, "it.requireView()");
      ImageView image = (ImageView)m_2.h(view, com.blankj.utilcode.R.id.image);
      if (image == null) {
        String resourceName = view.getResources().getResourceName(com.blankj.utilcode.R.id.image);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
        return new FragmentPlayerImageBinding((ConstraintLayout)view, image);
      }
    }
  }
}
