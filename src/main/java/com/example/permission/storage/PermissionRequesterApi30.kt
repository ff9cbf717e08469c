package com.example.permission.storage

import androidx.activity.ComponentActivity
import androidx.fragment.app.l0_2

/** From API 30: all-files access, through the app's storage contract (the system settings screen). */
class PermissionRequesterApi30(activity: ComponentActivity) : PermissionRequester() {
    private val launcher = activity.registerForActivityResult(l0_2(5)) { results.trySend(it) }

    override fun request() = launcher.launch(Unit)
}
