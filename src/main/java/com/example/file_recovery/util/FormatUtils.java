package com.example.file_recovery.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formats of the file lists. */
public final class FormatUtils {
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static String formatWithPattern(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }
}
