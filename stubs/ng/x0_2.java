// Stands for kotlinx.coroutines.flow.Flow.
package ng;

import kotlinx.coroutines.flow.Flow;

public interface x0_2<T> extends Flow<T> {
}
