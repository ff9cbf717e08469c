/*
 * Receives the list of picked Uris and starts importing them into the hidden list.
 */
package importer

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.gallery.ImportUrisCoroutine
import com.example.file_recovery.ui.vault.list.HiddenListActivity
import kotlinx.coroutines.launch

/** The files picked for import are hidden in the vault. */
class ImportResultCallback(private val activity: HiddenListActivity) : ActivityResultCallback<List<Uri>> {
    override fun onActivityResult(result: List<Uri>) {
        // Launched in the activity's lifecycleScope, so the import is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch { ImportUrisCoroutine(activity, result) }
    }
}
