// Adapter for kotlin.collections.EmptyList under a renamed name.
package collections;

public final class EmptyList {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
