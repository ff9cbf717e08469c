// Adapter for androidx.compose.runtime.saveable.Saver, built by Saver(save, restore) (SaverKt).
package saveable;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueSaver implements Saver<Object, Object> {
    private final Saver<Object, Object> saver;

    public ValueSaver(Function2<? super SaverScope, Object, Object> save, Function1<Object, Object> restore) {
        this(SaverKt.Saver(save, restore));
    }

    ValueSaver(Saver<Object, Object> saver) {
        this.saver = saver;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return saver.save(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return saver.restore(value);
    }
}
