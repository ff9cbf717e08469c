package androidx.activity;

import app.files.model.FileCategory;

/** The file category of an upper-case main MIME type (FileCategory.valueOf). */
public final class e_2 {
    public static FileCategory g(String name) {
        return FileCategory.valueOf(name);
    }
}
