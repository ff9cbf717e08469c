// Adapter for androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda: key, tracked, update(block)).
package composeinternal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock implements Function2<Composer, Integer, Unit> {
    private final ComposableLambdaImpl lambda;

    public ComposableBlock(int key, boolean tracked) {
        lambda = new ComposableLambdaImpl(key, tracked, null);
    }

    public void update(Object block) {
        lambda.update(block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
