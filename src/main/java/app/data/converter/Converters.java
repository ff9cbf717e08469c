package app.data.converter;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Room column converters: durations as millis, dates as ISO-8601 text that OffsetDateTime.parse
 * reads back.
 */
public final class Converters {
    public static Long durationToLong(Duration duration) {
        return duration == null ? null : duration.toMillis();
    }

    public static String dateTimeToString(OffsetDateTime dateTime) {
        return dateTime == null ? null : DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime);
    }

    public static String dateToString(OffsetDateTime dateTime) {
        return dateTimeToString(dateTime);
    }
}
