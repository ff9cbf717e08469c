/*
 * Creates the list rows for recordings. createViewHolder inflates the row layout and looks up the
 * icon and two text views by ID. It wraps them in a RecordingItemBinding for a
 * RecordingViewHolder. viewType is ignored, so every row uses the same layout.
 */
package app.recordings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.RecordingItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.list.RecycleListController;

import net.fileminer.android.R;

public final class RecordingListAdapter extends RecycleListController {
    @Override // list.RecycleListController
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "layoutInflater");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent supplies
        // only the layout params.
        View inflate = from.inflate(R.layout.cd, recyclerView, false);
        // i2 tracks the ID currently being looked up, so on failure the exception names the first
        // missing view.
        int i2 = com.blankj.utilcode.R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.blankj.utilcode.R.id.icon);
        if (imageView != null) {
            i2 = R.id.m3;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.m3);
            if (textView != null) {
                i2 = com.blankj.utilcode.R.id.time;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.blankj.utilcode.R.id.time);
                if (textView2 != null) {
                    RecordingItemBinding binding = new RecordingItemBinding(imageView, textView, textView2, (ConstraintLayout) inflate);
                    return new RecordingViewHolder(binding);
                }
            }
        }
        // Reached only when a required child is absent from the inflated layout; it throws instead
        // of returning a holder with null views.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
