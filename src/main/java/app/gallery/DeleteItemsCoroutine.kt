/*
 * Deletes at most 100 of the given hidden files: each is first passed to DeleteFileConsumer, then
 * their rows are removed from the database by path, and the count is logged.
 */
package app.gallery

import android.os.Bundle
import app.startup.Analytics

internal suspend fun DeleteItemsCoroutine(
    items: List<HiddenFile>,
    viewModel: HiddenListViewModel
) {
    items.stream()
        .limit(100)
        .forEach(DeleteFileConsumer())

    with(viewModel.hiddenFileStore) {
        // Up to 100 items are all deleted; above that only the first 100 paths are passed.
        if (items.size <= 100) {
            hiddenFileDao.deleteByHiddenPaths(ArrayList(items.map { it.path }))
        } else {
            hiddenFileDao.deleteByHiddenPaths(ArrayList(items.subList(0, 100).map { it.path }))
        }
    }

    Bundle().apply {
        // The logged count is capped the same way, so 250 items log "100" and 3 items log "3".
        putString("param1", (if (items.size <= 100) items.size else items.subList(0, 100).size).toString())
        Analytics.getInstance().logEvent("f_hidden_list_screen_delete", this)
    }
}
