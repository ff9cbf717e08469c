// Adapter for kotlinx.coroutines.flow.StateFlow under a renamed name.
package flow

import kotlinx.coroutines.flow.StateFlow

class ReadonlyStateFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
