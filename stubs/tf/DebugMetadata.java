// Stands for kotlin.coroutines.jvm.internal.DebugMetadata under its R8 name (debug information of a compiled coroutine; read by no one here).
package tf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
