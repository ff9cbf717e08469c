// Adapter for kotlin.coroutines.jvm.internal.DebugMetadata under a renamed name (its attributes spelt out).
package continuations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugInfo {
    String className() default "";

    String sourceFile() default "";

    int[] lineNumbers() default {};

    String methodName() default "";
}
