// Adapter for kotlin.collections.EmptySet under its R8 name: a = the empty set.
package pf;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class s_2 {
    @SuppressWarnings("rawtypes")
    public static final Set a = SetsKt.emptySet();
}
