// Adapter for kotlin.Unit under a renamed name.
package result;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
