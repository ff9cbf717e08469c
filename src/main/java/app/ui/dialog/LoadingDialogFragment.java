/*
 * Shows an indeterminate circular progress indicator as a dialog, built in code instead of from a
 * layout. Whether the user can cancel it comes from a boolean argument that defaults to false.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;

import args.DefaultArgument;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class LoadingDialogFragment extends AppCompatDialogFragment {

    /**
     * The single entry is the reference passed to the cancelableByUser delegate.
     */
    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{new PropertyReference1Impl(LoadingDialogFragment.class, "cancelableByUser", "getCancelableByUser()Z", 0)};

    public final DefaultArgument cancelableByUser = new DefaultArgument(this, false);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CircularProgressIndicator indicator = new CircularProgressIndicator(this.requireContext(), null);
        indicator.setIndeterminate(true);
        int padding = SizeUtils.dp2px(20);
        // The same 20 dp padding is applied on all four sides to give the spinner room inside the
        // dialog window.
        indicator.setPadding(padding, padding, padding, padding);
        return indicator;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // With the default false, back presses and outside touches do not close the dialog, so the
        // caller has to dismiss it.
        this.setCancelable((Boolean) this.cancelableByUser.getValue(PROPERTIES[0]));
    }

}
