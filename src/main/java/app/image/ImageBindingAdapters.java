package app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/** Glide loads of a file into an image view, and the selection mark of a row. */
public final class ImageBindingAdapters {
    public static void loadImage(ImageView imageView, String path) {
        Glide.with(imageView).load(new File(path)).into(imageView);
    }

    /** A small, centre-cropped frame of the file (a video's first frame). */
    public static void loadThumbnail(ImageView imageView, String path) {
        Glide.with(imageView).load(new File(path)).centerCrop().override(256).into(imageView);
    }

    public static void setSelectorState(ImageView selector, boolean selected) {
        selector.setSelected(selected);
    }
}
