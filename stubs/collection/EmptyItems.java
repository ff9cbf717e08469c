// Adapter for kotlin.collections.EmptyList under a renamed name.
package collection;

public final class EmptyItems {
    public static final kotlin.collections.EmptyList INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
