/*
 * A single click listener whose kind field sets both the action and the type that target is cast
 * to. Kind 0 treats target as a HiddenListActivity, kind 1 as an f_2 holder, and any other kind as
 * an ItemClickHandler. A mismatched target makes the cast throw ClassCastException.
 */
package app.gallery;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.ItemClickHandler;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;
import com.google.android.gms.internal.measurement.y2_2;

public final class HiddenClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Read on every click and fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;


    public HiddenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:

                HiddenListActivity hiddenListActivity = (HiddenListActivity) target;
                int defaultPosition = HiddenListActivity.DEFAULT_POSITION;
                // In selection mode, a click runs InitViewSuspend instead of going
                // back.
                if (((Boolean) hiddenListActivity.selectionMode.getValue()).booleanValue()) {
                    // InitViewSuspend goes to y2_2.e together with the activity's lifecycle scope,
                    // null, 0 and 3.
                    y2_2.e(LifecycleOwnerKt.getLifecycleScope(hiddenListActivity), null, 0, new InitViewSuspend(hiddenListActivity, null), 3);
                    return;
                } else {
                    // Outside selection mode the click calls b() on the activity's
                    // OnBackPressedDispatcher.
                    hiddenListActivity.getOnBackPressedDispatcher().b();
                    return;
                }
            case 1:

                com.google.android.exoplayer2.ui.d_2.f_2 holder = (com.google.android.exoplayer2.ui.d_2.f_2) target;
                int holderConstant = com.google.android.exoplayer2.ui.d_2.f_2.J;
                int position = holder.c();
                com.google.android.exoplayer2.ui.d_2 controlView = holder.this$0;
                View anchor = controlView.K;
                RecyclerView.e_2 adapter;
                // A value of 0 from holder.c() picks controlView.r, and 1 picks controlView.t.
                // Either is passed with the anchor K to f. Any other value calls dismiss on v and
                // returns without calling f.
                if (position != 0) {
                    if (position != 1) {
                        controlView.v.dismiss();
                        return;
                    }
                    // getClass throws NullPointerException when K is null, before any adapter is
                    // chosen.
                    anchor.getClass();
                    adapter = controlView.t;
                } else {
                    anchor.getClass();
                    adapter = controlView.r;
                }
                controlView.f(adapter, anchor);
                return;
            default:

                // Every kind other than 0 and 1 lands here, so target must be an ItemClickHandler.
                // The clicked view is passed to it unchanged.
                ItemClickHandler.onItemClicked((ItemClickHandler) target, view);
                return;
        }
    }
}
