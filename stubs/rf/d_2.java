// Adapter for kotlin.coroutines.Continuation under its R8 name.
package rf;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
