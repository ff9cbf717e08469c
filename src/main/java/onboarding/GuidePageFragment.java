/*
 * Shows one onboarding page with an image, a title and a description, each given as a resource id.
 * The adapter calls the three setters right after construction, and they store the ids through
 * argument delegates keyed params_1 to params_3. onViewCreated reads the ids back through the same
 * delegates and applies them to views taken from the binding delegate, which is built with
 * GuidePageBinder.
 */
package onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import arguments.FragmentArguments;

import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;

import databinding.FragmentGuidePagerBinding;

import delegates.ArgumentProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GuidePageFragment extends Fragment {

  // 设置图片资源id和标题资源id
  public final void setImageRes(int value) {
    imageRes.setValue(propertyRefs[1], value);
  }

  public final void setTitleRes(int value) {
    titleRes.setValue(propertyRefs[2], value);
  }

  public final void setDescRes(int value) {
    descRes.setValue(propertyRefs[3], value);
  }

  public GuidePageFragment() {
    // Passing the layout id lets the base Fragment inflate layout bm as this fragment's view.
    super(net.fileminer.android.R.layout.bm);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);

    // Each binding access passes propertyRefs[0] to the delegate, so all three views come from the
    // same binding.
    ImageView image = binding
      .getValue(this, propertyRefs[0]).image;
    // The delegate yields an Object, so the stored id is cast to Number and unboxed before use.
    image.setImageResource(((Number) imageRes
      .getValue(propertyRefs[1])).intValue());

    TextView title = binding
      .getValue(this, propertyRefs[0]).title;
    title.setText(((Number) titleRes
      .getValue(propertyRefs[2])).intValue());

    TextView description = binding
      .getValue(this, propertyRefs[0]).description;
    description.setText(((Number) descRes
      .getValue(propertyRefs[3])).intValue());
  }

  public final LifecycleAwareViewBinding<GuidePageFragment, FragmentGuidePagerBinding> binding =
      new LifecycleAwareViewBinding<>(new GuidePageBinder());
  public final ArgumentProperty imageRes = FragmentArguments.argument(this, "params_1");
  public final ArgumentProperty titleRes = FragmentArguments.argument(this, "params_2");
  public final ArgumentProperty descRes = FragmentArguments.argument(this, "params_3");

  static {
    // The indexes are fixed as 0 binding, 1 imageRes, 2 titleRes and 3 descRes. The setters and
    // onViewCreated rely on this order, so moving an entry pairs a delegate with the wrong
    // property.
    KProperty[] ref = new KProperty[4];
    PropertyReference1Impl bindingRef = new PropertyReference1Impl(GuidePageFragment.class, "binding",
        "getBinding()Lcom/example/file_recovery/databinding/FragmentGuidePagerBinding;", 0);
    ref[0] = bindingRef;
    ref[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(GuidePageFragment.class, "imageRes", "getImageRes()I", 0));
    ref[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(GuidePageFragment.class, "titleRes", "getTitleRes()I", 0));
    ref[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(GuidePageFragment.class, "descRes", "getDescRes()I", 0));
    propertyRefs = ref;
  }
  /**
   * This array is filled once in the static initializer, so it is ready before any setter or
   * onViewCreated runs.
   */
  public static final KProperty<Object>[] propertyRefs;
}
