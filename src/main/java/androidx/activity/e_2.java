package androidx.activity;

import app.files.model.FileCategory;

/** The file category of an upper-case main MIME type (FileCategory.valueOf), and a category's name by its number (1 = IMAGE). */
public final class e_2 {
    public static String e(int category) {
        return FileCategory.values()[category - 1].name();
    }

    public static FileCategory g(String name) {
        return FileCategory.valueOf(name);
    }
}
