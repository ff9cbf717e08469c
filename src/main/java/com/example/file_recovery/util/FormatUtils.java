package com.example.file_recovery.util;

import com.blankj.utilcode.util.ConvertUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sizes and dates as the screens show them.
 */
public final class FormatUtils {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT = timeFormat;

    /** A byte count in the largest fitting unit, e.g. "1.50MB". */
    public static String formatSize(long size) {
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    /** The day of a time in milliseconds. */
    public static String formatDate(long time) {
        return formatWithPattern(time, DATE_FORMAT);
    }

    public static String formatWithPattern(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    public static String formatTime(long time, SimpleDateFormat format) {
        return formatWithPattern(time, format);
    }
}
