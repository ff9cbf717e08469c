package app.permission.prompt

import androidx.lifecycle.flowWithLifecycle
import app.permission.AccessStateHolder
import app.permission.StoragePermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * The permission screen's launch block: while its view is started, each grant shows on its button
 * (disabled once granted) and icon (selected once granted), and "start" is enabled once both are.
 */
class InitObserveScope(private val fragment: MessagePermissionFragment, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(AccessStateHolder.accessStateFlow, StoragePermissionHelper.permissionStateFlow) { notification, storage ->
            Pair(notification == true, storage == true)
        }.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle).collect { (notification, storage) ->
            val binding = fragment.getBinding()
            binding.notificationAllow.isEnabled = !notification
            binding.notificationIcon.isSelected = notification
            binding.allFilesAllow.isEnabled = !storage
            binding.allFilesIcon.isSelected = storage
            binding.start.isEnabled = notification && storage
        }
    }
}
