/*
 * Builds the permission dialog's binding from a fragment's root view by looking up five child
 * views in a fixed, nested order. The variable i always holds the ID last tried, so the first
 * missing view is the one reported. All five must exist, but only the root, the allow button and
 * the close icon go into the binding.
 */
package app.permission.prompt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import databinding.DialogPermissionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.fileminer.android.R;

public final class DialogBindingFactory extends Lambda<DialogPermissionBinding> implements Function1<Fragment, DialogPermissionBinding> {

    public DialogBindingFactory() {
        super(1);
    }

    @NonNull
    @Override
    public final DialogPermissionBinding invoke(@NonNull Fragment it) {
        // requireView throws IllegalStateException when the fragment has no view, so this must be
        // called after the view is created.
        View requireView = it.requireView();

        // 確認按鈕
        int i = R.id.bv;
        MaterialButton allowView = (MaterialButton) ViewBindings.findChildViewById(requireView, i);
        if (allowView != null) {

            // 關閉按鈕
            i = R.id.e0;
            ImageView closeView = (ImageView) ViewBindings.findChildViewById(requireView, i);
            if (closeView != null) {

                // 文字
                i = R.id.f9;
                TextView textView = (TextView) ViewBindings.findChildViewById(requireView, i);
                if (textView != null) {

                    // 圖片
                    i = com.blankj.utilcode.R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(requireView, i);
                    if (imageView != null) {

                        // 標題
                        i = com.blankj.utilcode.R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(requireView, i);
                        if (titleView != null) {
                            // Reached only when all five lookups succeeded; the root is cast to
                            // ConstraintLayout, which throws ClassCastException for any other root
                            // type.
                            return new DialogPermissionBinding((ConstraintLayout) requireView, allowView, closeView);
                        }
                    }
                }
            }
        }

        // 全部初始化完才視為成功
        String resourceName = requireView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
