// Adapter for kotlin.Unit.
package common;

public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
