// Adapter for kotlinx.coroutines.flow.MutableStateFlow under a renamed name.
package flow

class MutableStateFlow<T>(flow: kotlinx.coroutines.flow.MutableStateFlow<T>) : kotlinx.coroutines.flow.MutableStateFlow<T> by flow
