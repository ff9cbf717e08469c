/*
 * Shows a modal alert whose title, body, confirm label, dismiss label and confirm tag all come
 * from fragment arguments, and reports a confirm press to a host listener. onViewCreated reads
 * each argument through its ArgumentProperty, using the matching entry of PROPERTIES. It fills the
 * views of a binding that AlertBindingInflater resolves from the inflated layout and attaches
 * throttled click handlers. The confirm handler passes the confirmTag argument to the listener
 * found by ListenerLookup, so one host can tell several alerts apart. Both handlers then dismiss
 * the dialog.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import arguments.FragmentArguments;

import com.blankj.utilcode.util.SizeUtils;
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding;

import databinding.DialogAlertBinding;

import delegates.ArgumentProperty;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class AlertDialogFragment extends AppCompatDialogFragment {

    /**
     * Each delegate's getValue call is given the entry at its own index, so adding a property
     * means adding a reference here and shifting nothing else.
     */
    public static final KProperty<Object>[] PROPERTIES;

    /**
     * getBinding() reads through this delegate, which uses AlertBindingInflater to find the views.
     * The inflater calls requireView(), so the binding can only be built once the view exists.
     */
    public final LifecycleAwareViewBinding binding = new LifecycleAwareViewBinding(new AlertBindingInflater());

    /**
     * The keys params_1 to params_5 hold the title, content, confirm label, dismiss label and
     * confirm tag. Code that builds the arguments bundle must use these same keys.
     */
    public final ArgumentProperty title = FragmentArguments.argument(this, "params_1");

    public final ArgumentProperty content = FragmentArguments.argument(this, "params_2");

    public final ArgumentProperty confirmText = FragmentArguments.argument(this, "params_3");

    public final ArgumentProperty dismissText = FragmentArguments.argument(this, "params_4");

    public final ArgumentProperty confirmTag = FragmentArguments.argument(this, "params_5");

    /**
     * Kotlin's lazy runs ListenerLookup once, on the first confirm press, and reuses that result
     * after that, even when it is null.
     */
    public final Lazy listener = LazyKt.lazy(new ListenerLookup(this));

    public AlertDialogFragment() {
        // Passing the layout to the constructor lets the base Fragment inflate dialog_alert
        // itself, so no onCreateView override is needed.
        super(net.fileminer.android.R.layout.dialog_alert);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // A non-null bundle means the fragment is being recreated from saved state, so the dialog
        // closes at once instead of showing again. dismissAllowingStateLoss keeps the dismissal
        // from failing if state has already been saved.
        if (bundle != null) {
            dismissAllowingStateLoss();
            return;
        }

        DialogWindows.clearBackground(this);
        // 20 dp is converted to pixels for the current screen density, e.g. 60 px at density 3.
        DialogWindows.setWidthLessMargins(this, SizeUtils.dp2px(20));

        // A null or blank argument sets the view to GONE, so it takes no layout space. Otherwise
        // the text is shown.
        String titleText = (String) this.title.getValue(PROPERTIES[1]);
        if (titleText != null && !StringsKt.isBlank(titleText)) {
            getBinding().title.setText(titleText);
        } else {
            getBinding().title.setVisibility(View.GONE);
        }

        String contentText = (String) this.content.getValue(PROPERTIES[2]);
        if (contentText != null && !StringsKt.isBlank(contentText)) {
            getBinding().content.setText(contentText);
        } else {
            getBinding().content.setVisibility(View.GONE);
        }

        String confirmLabel = (String) this.confirmText.getValue(PROPERTIES[3]);
        if (confirmLabel != null && !StringsKt.isBlank(confirmLabel)) {
            getBinding().confirm.setText(confirmLabel);
            // Only a visible confirm button gets a handler, so a hidden one can never notify the
            // listener.
            helpers.ThrottledClicks.setOnClick(getBinding().confirm, new ConfirmClickAction());
        } else {
            getBinding().confirm.setVisibility(View.GONE);
        }

        // The dismiss button is never hidden. A blank label keeps the text from the layout, and
        // the handler is attached in every case, so the user always has a way out.
        String dismissLabel = (String) this.dismissText.getValue(PROPERTIES[4]);
        if (dismissLabel != null && !StringsKt.isBlank(dismissLabel)) {
            getBinding().dismiss.setText(dismissLabel);
        }
        helpers.ThrottledClicks.setOnClick(getBinding().dismiss, new DismissClickAction());
    }

    /**
     * Fails through requireView() if it is called before onViewCreated or after the view is
     * destroyed.
     */
    public final DialogAlertBinding getBinding() {
        return (DialogAlertBinding) this.binding.getValue(this, PROPERTIES[0]);
    }



    /**
     * Looks up the four TextViews in a fixed order. The root view is cast to ConstraintLayout, so
     * a layout with a different root type fails with a ClassCastException.
     */
    public static final class AlertBindingInflater extends Lambda implements Function1 {
        public AlertBindingInflater() {
            super(1);
        }

        @Override
        public final Object invoke(Object object) {
            Fragment fragment = (Fragment) object;
            View rootView = fragment.requireView();
            int id = net.fileminer.android.R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, net.fileminer.android.R.id.confirm);
            if (confirm != null) {
                id = com.blankj.utilcode.R.id.content;
                TextView content = ViewBindings.findChildViewById(rootView, com.blankj.utilcode.R.id.content);
                if (content != null) {
                    id = net.fileminer.android.R.id.dismiss;
                    TextView dismiss = ViewBindings.findChildViewById(rootView, net.fileminer.android.R.id.dismiss);
                    if (dismiss != null) {
                        id = com.blankj.utilcode.R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, com.blankj.utilcode.R.id.title);
                        if (title != null) {
                            return new DialogAlertBinding((ConstraintLayout) rootView, confirm, content, dismiss, title);
                        }
                    }
                }
            }
            // id always holds the last ID tried, so the message names the first missing view. For
            // example, if confirm and content are found but dismiss is not, id is still dismiss
            // when the lookup fails.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The listener is notified before the dismissal, so it runs while the fragment is still
     * attached.
     */
    private final class ConfirmClickAction extends Lambda implements Function0 {
        ConfirmClickAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ConfirmListener confirmListener = (ConfirmListener) AlertDialogFragment.this.listener.getValue();
            if (confirmListener != null) {
                confirmListener.onConfirm((String) AlertDialogFragment.this.confirmTag.getValue(PROPERTIES[5]));
            }

            AlertDialogFragment.this.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        }
    }

    private final class DismissClickAction extends Lambda implements Function0 {
        DismissClickAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            AlertDialogFragment.this.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        }

    }

    public interface ConfirmListener {
        void onConfirm(String tag);
    }

    // Finds the confirm listener on the parent fragment, falling back to the activity.
    public static final class ListenerLookup extends Lambda implements Function0 {

        public final DialogFragment fragment;

        public ListenerLookup(DialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // The parent fragment is checked first, so when both it and the activity implement
            // ConfirmListener, the parent fragment receives the callback. The result is null when
            // neither implements it.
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
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AlertDialogFragment.class, "binding", "getBinding()Lcom/example/file_recovery/databinding/DialogAlertBinding;", 0);
        // The binding is a read-only property and the arguments are mutable ones. The order here
        // defines the indexes used above.
        PROPERTIES = new KProperty[]{bindingProperty, Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlertDialogFragment.class, "title", "getTitle()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlertDialogFragment.class, "content", "getContent()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlertDialogFragment.class, "confirmText", "getConfirmText()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlertDialogFragment.class, "dismissText", "getDismissText()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AlertDialogFragment.class, "confirmTag", "getConfirmTag()Ljava/lang/String;", 0))};
    }
}
