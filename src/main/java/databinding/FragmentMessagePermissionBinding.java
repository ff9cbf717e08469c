/*
 * Holds the views of layout bp: an allow MaterialButton and an icon for all-files access, the same
 * pair for notifications, a start button, and the ConstraintLayout root returned by getRoot.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout bp.
 */
public final class FragmentMessagePermissionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton allFilesAllow;
    public final ImageView allFilesIcon;
    public final MaterialButton notificationAllow;
    public final ImageView notificationIcon;
    public final MaterialButton start;

    /**
     * The arguments follow the field order: root, all-files button and icon, notification button
     * and icon, then start. Each one is stored as passed.
     */
    public FragmentMessagePermissionBinding(ConstraintLayout root, MaterialButton allFilesAllow, ImageView allFilesIcon, MaterialButton notificationAllow, ImageView notificationIcon, MaterialButton start) {
        this.root = root;
        this.allFilesAllow = allFilesAllow;
        this.allFilesIcon = allFilesIcon;
        this.notificationAllow = notificationAllow;
        this.notificationIcon = notificationIcon;
        this.start = start;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
