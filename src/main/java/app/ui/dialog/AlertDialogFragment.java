package app.ui.dialog;

import ag.a0_2;
import ag.s_2;
import ag.z_2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r;

import arguments.FragmentArguments;

import com.blankj.utilcode.util.SizeUtils;
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;

import databinding.DialogAlertBinding;

import delegates.ArgumentProperty;

import gg.f_2;

import i.l_2;

public final class AlertDialogFragment extends l_2 {

    /**
     * Entry order is fixed: 0 binding, 1 title, 2 content, 3 confirmText, 4 dismissText, 5
     * confirmTag. Every accessor below indexes by that position.
     */
    public static final f_2<Object>[] PROPERTIES;

    public final LifecycleAwareViewBinding binding = new LifecycleAwareViewBinding(new AlertBindingInflater());

    /**
     * Keys params_1 to params_5 belong to title, content, confirm text, dismiss text and confirm
     * tag, in that order.
     */
    public final ArgumentProperty title = FragmentArguments.argument(this, "params_1");

    public final ArgumentProperty content = FragmentArguments.argument(this, "params_2");

    public final ArgumentProperty confirmText = FragmentArguments.argument(this, "params_3");

    public final ArgumentProperty dismissText = FragmentArguments.argument(this, "params_4");

    public final ArgumentProperty confirmTag = FragmentArguments.argument(this, "params_5");

    /**
     * Found through ListenerLookup. The value can be null when neither host implements
     * ConfirmListener.
     */
    public final of.h_2 listener = new of.h_2<>(new ListenerLookup(this));

    public AlertDialogFragment() {
        super(net.fileminer.android.R.layout.dialog_alert);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // A non-null bundle means the dialog is being restored after recreation, so it closes
        // instead of showing again. The AllowingStateLoss variant keeps this from throwing if
        // state is already saved.
        if (bundle != null) {
            dismissAllowingStateLoss();
            return;
        }

        DialogWindows.clearBackground(this);
        // 20dp, converted to pixels for the current display density.
        DialogWindows.setWidthLessMargins(this, SizeUtils.dp2px(20));

        // When ig.h_2.P holds for the argument, the view is set to GONE (8) and takes no layout
        // space. Otherwise the text is shown.
        if (!ig.h_2.P((String) this.title.getValue(PROPERTIES[1]))) {
            getBinding().title.setText((String) this.title.getValue(PROPERTIES[1]));
        } else {
            TextView textView = getBinding().title;
            textView.setVisibility(8);
        }

        if (!ig.h_2.P((String) this.content.getValue(PROPERTIES[2]))) {
            getBinding().content.setText((String) this.content.getValue(PROPERTIES[2]));
        } else {
            TextView textView2 = getBinding().content;
            textView2.setVisibility(8);
        }

        // Confirm gets a click handler only when it is shown. A hidden confirm has none.
        if (!ig.h_2.P((String) this.confirmText.getValue(PROPERTIES[3]))) {
            getBinding().confirm.setText((String) this.confirmText.getValue(PROPERTIES[3]));
            TextView textView3 = getBinding().confirm;
            helpers.FragmentArguments.setOnClick(textView3, new ConfirmClickAction());
        } else {
            TextView textView4 = getBinding().confirm;
            textView4.setVisibility(8);
        }

        // Without dismiss text, the layout's own label stays.
        if (!ig.h_2.P((String) this.dismissText.getValue(PROPERTIES[4]))) {
            getBinding().dismiss.setText((String) this.dismissText.getValue(PROPERTIES[4]));
        }
        // Dismiss is never hidden and always has a handler, so every dialog keeps a way to close.
        TextView textView5 = getBinding().dismiss;
        helpers.FragmentArguments.setOnClick(textView5, new DismissClickAction());
    }

    public final DialogAlertBinding getBinding() {
        return (DialogAlertBinding) this.binding.getValue(this, PROPERTIES[0]);
    }



    /**
     * Builds the binding from the already inflated root. The root must be a ConstraintLayout
     * holding confirm, content, dismiss and title.
     */
    public static final class AlertBindingInflater extends ag.l_2 implements zf.l_2 {
        public AlertBindingInflater() {
            super(1);
        }

        @Override
        public final Object e(Object object) {
            Fragment fragment = (Fragment) object;
            View rootView = fragment.requireView();
            // id always holds the view being looked up, so the exception names the first missing
            // one.
            int id = net.fileminer.android.R.id.confirm;
            TextView confirm = (TextView) g4.m_2.h(rootView, net.fileminer.android.R.id.confirm);
            if (confirm != null) {
                // The title and content ids come from com.blankj.utilcode.R rather than the app's
                // R, so the layout must use those ids.
                id = com.blankj.utilcode.R.id.content;
                TextView content = (TextView) g4.m_2.h(rootView, com.blankj.utilcode.R.id.content);
                if (content != null) {
                    id = net.fileminer.android.R.id.dismiss;
                    TextView dismiss = (TextView) g4.m_2.h(rootView, net.fileminer.android.R.id.dismiss);
                    if (dismiss != null) {
                        id = com.blankj.utilcode.R.id.title;
                        TextView title = (TextView) g4.m_2.h(rootView, com.blankj.utilcode.R.id.title);
                        if (title != null) {
                            return new DialogAlertBinding((ConstraintLayout) rootView, confirm, content, dismiss, title);
                        }
                    }
                }
            }
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    private final class ConfirmClickAction extends ag.l_2 implements zf.a_2 {
        ConfirmClickAction() {
            super(0);
        }

        @Override
        public final Object C() {
            // The listener is optional. With none, confirm still closes the dialog.
            ConfirmListener confirmListener = (ConfirmListener) AlertDialogFragment.this.listener.getValue();
            if (confirmListener != null) {
                // The tag goes back unchanged, so a host showing several alerts can tell which one
                // was confirmed.
                confirmListener.onConfirm((String) AlertDialogFragment.this.confirmTag.getValue(PROPERTIES[5]));
            }

            // Dismissal runs after the callback, so onConfirm is called while the dialog is still
            // attached.
            AlertDialogFragment.this.dismissAllowingStateLoss();
            return of.k_2.a;
        }
    }

    private final class DismissClickAction extends ag.l_2 implements zf.a_2 {
        DismissClickAction() {
            super(0);
        }

        @Override
        public final Object C() {
            AlertDialogFragment.this.dismissAllowingStateLoss();
            return of.k_2.a;
        }

    }

    public interface ConfirmListener {
        void onConfirm(String tag);
    }

    // Finds the confirm listener on the parent fragment, falling back to the activity.
    public static final class ListenerLookup extends ag.l_2 implements zf.a_2 {

        public final DialogFragment fragment;

        public ListenerLookup(DialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object C() {
            // The parent fragment wins when both it and the activity implement ConfirmListener.
            // The result is null when neither does.
            Fragment parentFragment = fragment.getParentFragment();
            ConfirmListener found = parentFragment instanceof ConfirmListener ? (ConfirmListener) parentFragment : null;
            if (found == null) {
                FragmentActivity activity = fragment.getActivity();
                found = activity instanceof ConfirmListener ? (ConfirmListener) activity : null;
            }
            return found;
        }

    }

    static {
        s_2 bindingProperty = new s_2(AlertDialogFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/DialogAlertBinding;", 0);
        a0_2 factory = z_2.a;
        // The binding uses s_2 and the arguments use r.a with one shared factory. The order here
        // defines the indexes used above.
        PROPERTIES = new f_2[]{bindingProperty, r.a(AlertDialogFragment.class, "title", "getTitle()Ljava/lang/String;", 0, factory), r.a(AlertDialogFragment.class, "content", "getContent()Ljava/lang/String;", 0, factory), r.a(AlertDialogFragment.class, "confirmText", "getConfirmText()Ljava/lang/String;", 0, factory), r.a(AlertDialogFragment.class, "dismissText", "getDismissText()Ljava/lang/String;", 0, factory), r.a(AlertDialogFragment.class, "confirmTag", "getConfirmTag()Ljava/lang/String;", 0, factory)};
    }
}
