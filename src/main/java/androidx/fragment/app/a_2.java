package androidx.fragment.app;

/** R8 outline: appends three strings and returns the whole text. */
public final class a_2 {
    public static String c(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
