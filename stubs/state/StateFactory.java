// Adapter for androidx.compose.runtime.saveable.rememberSaveable (RememberSaveableKt), with the default key.
package state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

import saveable.ValueSaver;

public final class StateFactory {
    public static Object rememberSaveable(Object[] inputs, ValueSaver saver, Function0<?> init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer, changed, 4);
    }
}
