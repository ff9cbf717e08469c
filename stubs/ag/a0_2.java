// Adapter for kotlin.jvm.internal.ReflectionFactory under its R8 name.
package ag;

import kotlin.jvm.internal.ReflectionFactory;

public class a0_2 extends ReflectionFactory {
}
