package runtime;

/**
 * Data class hashCode steps: (hash of value + result) * multiplier.
 */
public final class HashHelper {
    public static int addLongHash(long value, int result, int multiplier) {
        return (Long.hashCode(value) + result) * multiplier;
    }

    public static int addStringHash(String value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
