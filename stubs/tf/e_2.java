// Stands for kotlin.coroutines.jvm.internal.DebugMetadata under its R8 name (class, file, lines, method).
package tf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
