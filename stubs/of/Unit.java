// Adapter for kotlin.Unit under a renamed name: INSTANCE is Unit.INSTANCE.
package of;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
