/*
 * Displays one image from the path argument in a single ImageView. ImageBindingFactory binds the
 * view lazily the first time onViewCreated reads the binding. ImageLoading then loads the path
 * into that view with a mipmap placeholder.
 */
package ui.player;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.image.ImageLoading;

import arguments.FragmentArguments;

import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;

import databinding.FragmentPlayerImageBinding;

import delegate.FragmentStringArgument;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import net.fileminer.android.R;

public final class ImagePlayerFragment extends Fragment {

  /**
   * Lazy binding; reading it before the view exists fails in requireView inside the factory.
   */
  public final LifecycleAwareViewBinding binding =
      new LifecycleAwareViewBinding<>(new ImageBindingFactory());

  public final FragmentStringArgument path;

  public ImagePlayerFragment() {
    super(R.layout.br);
    this.path = FragmentArguments.stringArgument(this, "path");
  }

  /**
   * Index 0 is the binding property and index 1 the path; onViewCreated reads both with these
   * fixed indices.
   */
  public static final KProperty<?>[] delegates =
      new KProperty[] {
        new PropertyReference1Impl(ImagePlayerFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/FragmentPlayerImageBinding;", 0),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(ImagePlayerFragment.class, "path", "getPath()Ljava/lang/String;", 0))
      };

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The image view is fetched through the binding first, so a missing view fails with the
    // factory's message before any load starts.
    ImageView image = ((FragmentPlayerImageBinding)this.binding.getValue(this, delegates[0])).image;
    Intrinsics.checkNotNullExpressionValue(image, "binding.image");
    ImageLoading.loadWithPlaceholder(image, (String)this.path.getValue(delegates[1]), R.mipmap.w);
  }

  public static final class ImageBindingFactory extends Lambda<Object> implements Function1<Object, Object> {

    public ImageBindingFactory() {
      super(1);
    }

    @Override
    public final Object invoke(Object o) {
      Fragment fragment = (Fragment)o;
      Intrinsics.checkNotNullParameter(fragment, "it");
      View view = fragment.requireView();
      Intrinsics.checkNotNullExpressionValue(view, "it.requireView()");
      // Only one view is required; if it is absent, the exception names its resource instead of a
      // binding being returned.
      ImageView image = (ImageView)ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.image);
      if (image == null) {
        String resourceName = view.getResources().getResourceName(com.blankj.utilcode.R.id.image);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
        // The root view is cast to ConstraintLayout, so the layout's root must be one or the cast
        // throws.
        return new FragmentPlayerImageBinding((ConstraintLayout)view, image);
      }
    }
  }
}
