package androidx.datastore.preferences.protobuf;

/**
 * R8 outline of a data class hashCode step: (value.hashCode() + result) * multiplier.
 */
public final class e_2 {
    public static int b(String value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
