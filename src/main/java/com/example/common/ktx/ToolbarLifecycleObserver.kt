package com.example.common.ktx

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Drops the toolbar's navigation listener (which holds the activity) when the activity is destroyed. */
class ToolbarLifecycleObserver(private val toolbar: Toolbar) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        toolbar.setNavigationOnClickListener(null)
    }
}
