// Adapter for kotlinx.coroutines.GlobalScope under its R8 name.
package kg;

import kotlinx.coroutines.GlobalScope;

public final class z0_2 {
    public static final GlobalScope a = GlobalScope.INSTANCE;
}
