// Adapter for androidx.compose.runtime.internal.composableLambda (ComposableLambdaKt), tracked; the lambda is handed on as a Function2.
package composehelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.TwoArgFunction;

import kotlin.Unit;

public final class ComposableLambdas {
    public static TwoArgFunction<Composer, Integer, Unit> composableLambda(Composer composer, int key, Object block) {
        ComposableLambda lambda = ComposableLambdaKt.composableLambda(composer, key, true, block);
        return (c, changed) -> {
            lambda.invoke(c, changed);
            return Unit.INSTANCE;
        };
    }
}
