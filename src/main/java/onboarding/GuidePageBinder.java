/*
 * Builds the binding for one guide page from the fragment's existing view by looking up three
 * child views in a fixed order: f9, then image, then title. The id variable always holds the id
 * being looked up, so if a lookup returns null, the NullPointerException names the first missing
 * view's resource.
 */
package onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import databinding.FragmentGuidePagerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuidePageBinder
  extends Lambda<FragmentGuidePagerBinding>
  implements Function1<Fragment, FragmentGuidePagerBinding> {
  public GuidePageBinder() {
    super(1);
  }

  @Override
  public final FragmentGuidePagerBinding invoke(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "it");
    // requireView throws when the fragment has no view, so this may run only while the view
    // exists.
    View view = fragment.requireView();
    Intrinsics.checkNotNullExpressionValue(view, "it.requireView()");
    // 记录正在查找的视图id, 用于缺失时的错误信息
    int id = net.fileminer.android.R.id.f9;
    TextView textView = ViewBindings.findChildViewById(view, net.fileminer.android.R.id.f9);
    if (textView != null) {
      id = com.blankj.utilcode.R.id.image;
      ImageView image = ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.image);
      if (image != null) {
        id = com.blankj.utilcode.R.id.title;
        TextView title = ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.title);
        if (title != null) {
          // The f9 view goes in as the second argument, and the root must be a ConstraintLayout or
          // the cast fails.
          return new FragmentGuidePagerBinding(image, textView, title, (ConstraintLayout) view);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
