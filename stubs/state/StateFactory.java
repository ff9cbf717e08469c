// Adapter for androidx.compose.runtime.mutableStateOf (SnapshotStateKt) and androidx.compose.runtime.saveable.rememberSaveable (RememberSaveableKt), with their defaults.
package state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.MutableValue;
import runtime.SnapshotValue;

import saveable.ValueSaver;

public final class StateFactory {
    public static <T> MutableState<T> mutableStateOf(T value) {
        return new State<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static Object rememberSaveable(Object[] inputs, ValueSaver saver, Function0<?> init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer, changed, 4);
    }

    /** The snapshot state mutableStateOf makes, under both names the code casts it to. */
    private static final class State<T> implements SnapshotValue<T>, MutableValue<T> {
        private final MutableState<T> state;

        State(MutableState<T> state) {
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(T value) {
            state.setValue(value);
        }

        @Override
        public T component1() {
            return state.component1();
        }

        @Override
        public Function1<T, Unit> component2() {
            return state.component2();
        }
    }
}
