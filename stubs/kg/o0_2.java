// Adapter for kotlinx.coroutines.Dispatchers under its R8 name: b = IO.
package kg;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
