package app.util;

public final class Texts {
    /** Appends three strings and returns the whole text. */
    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
