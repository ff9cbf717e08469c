// Stands for kotlin.Unit under a renamed name (the code only holds its one value).
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
