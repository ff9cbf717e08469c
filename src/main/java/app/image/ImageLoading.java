package app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading helpers.
 */
public final class ImageLoading {
    /** Loads the file at path into the view, showing placeholder until it is ready. */
    public static void loadWithPlaceholder(ImageView view, String path, int placeholder) {
        Glide.with(view).load(path).placeholder(placeholder).into(view);
    }
}
