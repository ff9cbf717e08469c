package com.example.permission.storage

import androidx.activity.ComponentActivity
import app.permission.StorageAccessContract

/** From API 30: all-files access, through the app's storage contract (the system settings screen). */
class PermissionRequesterApi30(activity: ComponentActivity) : PermissionRequester() {
    private val launcher = activity.registerForActivityResult(StorageAccessContract(5)) { results.trySend(it) }

    override fun request() = launcher.launch(Unit)
}
