package runtime;

/**
 * R8 outline of a data class hashCode step: (hash of value + result) * multiplier.
 */
public final class HashHelper {
    public static int addLongHash(long value, int result, int multiplier) {
        return (Long.hashCode(value) + result) * multiplier;
    }
}
