/*
 * Shows a screen from a fixed layout whose one button reports a press to whichever enclosing
 * fragment or host activity implements ActionListener. The listener is found lazily, on the first
 * press rather than at construction, by walking up the parent fragments and then falling back to
 * the activity. onViewCreated checks that five child views exist and fails with the ID of the
 * first one missing. The click action is attached to the button only after that check passes.
 */
package app.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.ThrottledClicks;

public final class ActionButtonFragment extends Fragment {
    @NonNull
    public final Lazy<ActionListener> listener;

    public ActionButtonFragment() {
        super(net.fileminer.android.R.layout.bo);
        listener =
                LazyKt.lazy(() -> {
                    Fragment current = this;
                    // Starts from the direct parent, not this fragment itself, and the nearest
                    // implementing ancestor wins; when RouterFragment hosts this fragment as a
                    // child, RouterFragment is returned.
                    while ((current = current.getParentFragment()) != null) {
                        if (current instanceof ActionListener) {
                            return (ActionListener) current;
                        }
                    }

                    FragmentActivity activity = getActivity();

                    // An activity that is absent or doesn't implement the interface yields null
                    // here instead of a ClassCastException on the cast below.
                    if (!(activity instanceof ActionListener)) activity = null;
                    return (ActionListener) activity;
                }
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        View root = requireView();
        // Each required child view is looked up in turn; the first missing one is reported.
        int missingId = net.fileminer.android.R.id.cm;
        if (ViewBindings.findChildViewById(root, net.fileminer.android.R.id.cm) != null) {
            missingId = net.fileminer.android.R.id.f9;
            if ((TextView) ViewBindings.findChildViewById(root, net.fileminer.android.R.id.f9) != null) {
                missingId = com.blankj.utilcode.R.id.image;
                if ((ImageView) ViewBindings.findChildViewById(root, com.blankj.utilcode.R.id.image) != null) {
                    missingId = net.fileminer.android.R.id.mi;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, net.fileminer.android.R.id.mi);
                    if (button != null) {
                        missingId = com.blankj.utilcode.R.id.title;
                        if ((TextView) ViewBindings.findChildViewById(root, com.blankj.utilcode.R.id.title) != null) {
                            ConstraintLayout layout = (ConstraintLayout) root;
                            // A press does nothing when no listener was found; otherwise onAction
                            // runs on the resolved listener, which for RouterFragment stores a
                            // flag and shows the next screen.
                            ThrottledClicks.setOnClickAction(button, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    final ActionListener value = ActionButtonFragment.this.listener.getValue();
                                    if (value != null) value.onAction();
                                    return Unit.INSTANCE;
                                }
                            });
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the ID of that first
        // missing view, and it is turned into its resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Implemented by RouterFragment, which uses it to move past this screen.
     */
    public interface ActionListener {
        void onAction();
    }
}
