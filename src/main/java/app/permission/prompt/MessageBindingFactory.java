/*
 * Builds the permission guide screen's binding by checking that eleven child views exist under the
 * fragment's root view, in a fixed, nested order. The variable i holds the ID being tried at each
 * step, so when a check fails the exception names exactly that view. Six lookups are presence
 * checks only; the binding keeps the root plus the allow button and icon for each of the two
 * permissions and the start button.
 */
package app.permission.prompt;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import databinding.FragmentMessagePermissionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.fileminer.android.R;

public final class MessageBindingFactory extends Lambda<FragmentMessagePermissionBinding> implements Function1<Fragment, FragmentMessagePermissionBinding> {

    public MessageBindingFactory() {
        super(1);
    }

    @NonNull
    @Override
    public final FragmentMessagePermissionBinding invoke(@NonNull Fragment it) {
        View requireView = it.requireView();

        // 所有文件訪問 - 授權
        int i = R.id.br;
        MaterialButton allFilesAllowView = ViewBindings.findChildViewById(requireView, i);
        if (allFilesAllowView != null) {

            // 所有文件訪問 - 圖標
            i = R.id.bs;
            ImageView allFilesIconView = ViewBindings.findChildViewById(requireView, i);
            if (allFilesIconView != null) {

                // 所有文件訪問 - 文字
                i = R.id.bt;
                // Only presence is tested here; the found view is discarded, yet its absence still
                // aborts the build.
                if (ViewBindings.findChildViewById(requireView, i) != null) {
                    i = R.id.bu;
                    if (ViewBindings.findChildViewById(requireView, i) != null) {

                        // 通知訪問 - 授權
                        i = R.id.mp;
                        MaterialButton notificationAllowView = ViewBindings.findChildViewById(requireView, i);
                        if (notificationAllowView != null) {

                            // 通知訪問 - 圖標
                            i = R.id.mq;
                            ImageView notificationIconView = ViewBindings.findChildViewById(requireView, i);
                            if (notificationIconView != null) {

                                // 文字
                                i = R.id.ms;
                                if (ViewBindings.findChildViewById(requireView, i) != null) {
                                    i = R.id.mv;
                                    if (ViewBindings.findChildViewById(requireView, i) != null) {
                                        i = R.id.nq;
                                        if (ViewBindings.findChildViewById(requireView, i) != null) {
                                            i = R.id.nt;
                                            if (ViewBindings.findChildViewById(requireView, i) != null) {

                                                // 開始
                                                i = com.blankj.utilcode.R.id.start;
                                                MaterialButton startView = ViewBindings.findChildViewById(requireView, i);
                                                if (startView != null) {
                                                    // Reached only when every lookup above succeeded;
                                                    // the root is cast to ConstraintLayout, which throws
                                                    // if the layout's root is another type.
                                                    return new FragmentMessagePermissionBinding((ConstraintLayout) requireView, allFilesAllowView, allFilesIconView, notificationAllowView, notificationIconView, startView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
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
