package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Environment;

import app.files.model.FileType;

import java.io.File;

import net.fileminer.android.R;

/** The app's own helpers that R8 parked here: e = the folder in shared storage that files of a type are exported to. */
public final class nj {
    public static File e(Context context, FileType type) {
        String[] dirs = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOCUMENTS};
        return new File(Environment.getExternalStoragePublicDirectory(dirs[type.ordinal()]), context.getString(R.string.app_name));
    }
}
