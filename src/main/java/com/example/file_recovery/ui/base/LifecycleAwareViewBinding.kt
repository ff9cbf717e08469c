/*
 * Lazily builds a fragment's view binding on first read and caches it until the fragment's view
 * lifecycle sends ON_DESTROY. At that point the cache is dropped and the observer unregisters
 * itself, so the next view gets a fresh binding.
 */
package com.example.file_recovery.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class LifecycleAwareViewBinding<F : Fragment, V>(
    private val bindingCreator: (F) -> V
) : LifecycleEventObserver {
    private var cachedBinding: V? = null
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cachedBinding = null // 清除引用
            source.lifecycle.removeObserver(this)
        }
    }

    /**
     * Only a read with an empty cache touches viewLifecycleOwner, which Fragment throws on when no
     * view exists. A read after the view lifecycle is DESTROYED throws instead of rebinding.
     */
    operator fun getValue(thisRef: F, property: KProperty<*>): V {
        if (cachedBinding != null) {
            return cachedBinding!!
        }

        val lifecycle = thisRef.viewLifecycleOwner.lifecycle

        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            cachedBinding = null
            throw IllegalStateException("Can't access ViewBinding after onDestroyView")
        }
        // The observer is registered before the binding is built, so the coming ON_DESTROY clears
        // this binding.
        lifecycle.addObserver(this)

        val binding = bindingCreator(thisRef)
        cachedBinding = binding
        return binding
    }
}
