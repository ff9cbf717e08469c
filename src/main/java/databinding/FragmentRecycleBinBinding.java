/*
 * Holds the root of layout fragment_recycle_bin with four category views, their count texts, a
 * media list and a permission-request view. The bind method looks up all ten children in one loop
 * and builds the binding from the results.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout fragment_recycle_bin (the hub's Recycle bin tab).
 */
public final class FragmentRecycleBinBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View audio;
    public final TextView audioCount;
    public final View document;
    public final TextView documentCount;
    public final TextView imageCount;
    public final View mediaList;
    public final View permissionRequest;
    public final View picture;
    public final View video;
    public final TextView videoCount;

    public FragmentRecycleBinBinding(ConstraintLayout rootView, View audio, TextView audioCount, View document, TextView documentCount,
            TextView imageCount, View mediaList, View permissionRequest, View picture, View video, TextView videoCount) {
        this.rootView = rootView;
        this.audio = audio;
        this.audioCount = audioCount;
        this.document = document;
        this.documentCount = documentCount;
        this.imageCount = imageCount;
        this.mediaList = mediaList;
        this.permissionRequest = permissionRequest;
        this.picture = picture;
        this.video = video;
        this.videoCount = videoCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRecycleBinBinding bind(View rootView) {
        // The order of ids fixes each view's index in views, and the constructor call below reads
        // them back by index. Adding or reordering an id means changing both places.
        int[] ids = {R.id.audio, R.id.audioCount, R.id.document, R.id.documentCount, R.id.imageCount, R.id.mediaList,
                R.id.permissionRequest, R.id.picture, R.id.video, R.id.videoCount};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first id not found stops the loop with a NullPointerException naming it, so a
            // partly filled array never reaches the constructor.
            if (views[i] == null) {
                String resourceName = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Indexes 1, 3, 4 and 9 are cast to TextView, matching audioCount, documentCount,
        // imageCount and videoCount; the others stay plain View. A root that is not a
        // ConstraintLayout, or a count view of another type, throws ClassCastException.
        return new FragmentRecycleBinBinding((ConstraintLayout) rootView, views[0], (TextView) views[1], views[2],
                (TextView) views[3], (TextView) views[4], views[5], views[6], views[7], views[8], (TextView) views[9]);
    }
}
