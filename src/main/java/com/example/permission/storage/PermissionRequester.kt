package com.example.permission.storage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.Channel

/**
 * Asks for storage access; each answer (granted or not) is handed once to the screen observing it,
 * while that screen is started.
 */
abstract class PermissionRequester {
    protected val results = Channel<Boolean>(Channel.CONFLATED)

    abstract fun request()

    suspend fun observePermissionResult(owner: LifecycleOwner, onResult: (Boolean) -> Unit) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            for (granted in results) {
                onResult(granted)
            }
        }
    }
}
