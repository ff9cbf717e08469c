/*
 * Holds the views of the activity_message layout in final fields. Its inflate method builds the
 * layout, looks up each required child by id, and fails if any of them is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.MyNativeAdContainerView;

import net.fileminer.android.R;

/**
 * Binding of layout activity_message.
 */
public final class ActivityMessageBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final MyNativeAdContainerView nativeAdTemplate;

    public ActivityMessageBinding(LinearLayout root, Toolbar toolbar, RecyclerView recyclerView, MyNativeAdContainerView nativeAdTemplate) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.nativeAdTemplate = nativeAdTemplate;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root carries no layout params from a
     * container.
     */
    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_message, null, false);
        // missingId is advanced before each lookup, so a failed check names the first absent view.
        // For example, if toolbar is found but recyclerView is not, the message names
        // recyclerView.
        int missingId = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.nativeAdTemplate;
                MyNativeAdContainerView nativeAdTemplate = ViewBindings.findChildViewById(view, R.id.nativeAdTemplate);
                if (nativeAdTemplate != null) {
                    // The cast assumes the layout's root is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return new ActivityMessageBinding((LinearLayout) view, toolbar, recyclerView, nativeAdTemplate);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
