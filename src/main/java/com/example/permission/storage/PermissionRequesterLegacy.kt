/*
 * Requests the runtime storage permission through the AndroidX contract. The granted flag goes
 * into the base class's conflated channel, where observePermissionResult delivers it.
 */
package com.example.permission.storage

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.permission.StoragePermissionHelper

/** Before API 30: the runtime storage permission. */
class PermissionRequesterLegacy(activity: ComponentActivity) : PermissionRequester() {
    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, so this
     * object must be built during creation; trySend on a conflated channel never suspends.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { results.trySend(it) }

    override fun request() = launcher.launch(StoragePermissionHelper.storagePermission)
}
