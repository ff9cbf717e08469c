// Adapter for kotlinx.coroutines.flow.MutableStateFlow under a renamed name.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

class MutableValueFlow<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow
