// Adapter for kotlin.collections.EmptyList under a renamed name.
package lists;

public final class EmptyListHolder {
    public static final kotlin.collections.EmptyList EMPTY = kotlin.collections.EmptyList.INSTANCE;
}
