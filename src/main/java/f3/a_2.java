package f3;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading helpers.
 */
public final class a_2 {
    /** Loads the file at path into the view, showing placeholder until it is ready. */
    public static void s(ImageView view, String path, int placeholder) {
        Glide.with(view).load(path).placeholder(placeholder).into(view);
    }
}
