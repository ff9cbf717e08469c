// Adapter for kotlin.collections.EmptyList under its R8 name.
package pf;

public final class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
