// Adapter for androidx.compose.runtime.MutableState under a renamed name.
package runtime;

import androidx.compose.runtime.MutableState;

public interface SnapshotValue<T> extends MutableState<T> {
}
