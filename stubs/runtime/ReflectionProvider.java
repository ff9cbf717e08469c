// Adapter for kotlin.jvm.internal.ReflectionFactory under a renamed name.
package runtime;

import kotlin.jvm.internal.ReflectionFactory;

public class ReflectionProvider extends ReflectionFactory {
}
