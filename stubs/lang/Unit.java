// Stands for kotlin.Unit under a renamed name; only its instance is read.
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
