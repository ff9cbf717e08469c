/*
 * Non-cancelable permission dialog with an allow button and a close icon. onViewCreated makes the
 * window background transparent, sizes the width with 20 dp margins, then wires both clicks
 * through the binding delegate. Allow notifies the resolved DialogListener, if any, and then
 * dismisses; close only dismisses. Both use dismissAllowingStateLoss, so a tap after the host has
 * saved its state still closes the dialog instead of throwing.
 */
package app.permission.prompt;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.dialog.DialogWindows;
import com.blankj.utilcode.util.SizeUtils;
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;
import com.google.android.material.button.MaterialButton;

import databinding.DialogPermissionBinding;

import dialog.BaseDialogFragment;

import extensions.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import net.fileminer.android.R;

public final class PermissionDialogFragment extends BaseDialogFragment {

    public PermissionDialogFragment() {
        super(R.layout.b6);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 設置背景透明
        DialogWindows.clearBackground(this);
        // The dialog, its window and its decor view may each be null, so the transparent
        // background is applied only when all three exist.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }

        // dp2px converts 20 dp to pixels for the screen density, for example 40 px at density 2.0.
        int horizontalMargins = SizeUtils.dp2px(20);
        DialogWindows.setWidthLessMargins(this, horizontalMargins);

        // 不可取消
        setCancelable(false);

        // 確定按鈕點擊
        {
            // The binding is read through the delegate using the single property reference; this
            // needs the view, which exists inside onViewCreated.
            KProperty<Object> property = bindingProperties[0];
            DialogPermissionBinding value = binding.getValue(this, property);
            MaterialButton allow = value.allow;

            final class AllowClick extends Lambda<Unit> implements Function0<Unit> {
                AllowClick() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    PermissionDialogFragment fragment = PermissionDialogFragment.this;

                    // getValue resolves the listener on the first tap and reuses it afterwards; a
                    // null result skips the callback but still dismisses.
                    DialogListener listener = fragment.listener.getValue();
                    if (listener != null) {
                        listener.onAllow();
                    }
                    // Dismissal comes after the callback, so the listener runs before the dialog
                    // is asked to close.
                    fragment.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
            }
            ViewExtensions.setOnClick(allow, new AllowClick());
        }

        // 關閉點擊
        {
            KProperty<Object>[] properties = bindingProperties;
            KProperty<Object> property = properties[0];
            LifecycleAwareViewBinding<PermissionDialogFragment, DialogPermissionBinding> delegate = binding;
            ImageView close = delegate.getValue(this, property).close;

            final class CloseClick extends Lambda<Unit> implements Function0<Unit> {
                CloseClick() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    PermissionDialogFragment.this.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }
            }
            ViewExtensions.setOnClick(close, new CloseClick());
        }
    }

    public interface DialogListener {
        void onAllow();
    }

    /**
     * Resolved on first use, when the dialog is attached and has a parent or activity to inspect.
     */
    public final Lazy<DialogListener> listener = LazyKt.lazy(new DialogListenerResolver(this));
    public final LifecycleAwareViewBinding<PermissionDialogFragment, DialogPermissionBinding> binding = new LifecycleAwareViewBinding<>(new DialogBindingFactory());
    /**
     * The single KProperty entry is the key passed to binding.getValue in both click setups.
     */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            new PropertyReference1Impl(PermissionDialogFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/DialogPermissionBinding;", 0)
    };
}
