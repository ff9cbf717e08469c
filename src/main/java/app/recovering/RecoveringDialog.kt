/*
 * Shows a non-cancelable spinner dialog while, on the IO dispatcher, it copies every listed item
 * of the activity-shared view model into app-private storage. Each item goes into a folder named
 * after its main MIME type, and each copy is recorded in the recycle-file repository. Items whose
 * source path the repository already holds are skipped, and name clashes in the target folder are
 * resolved by numbering. When the loop ends, it opens the result screen, dismisses itself and
 * finishes the host activity.
 */
package app.recovering

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.example.file_recovery.ui.recover.result.RecoverResultActivity
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.startup.ServiceLocator
import app.data.entity.RecycleFileEntity
import java.io.File
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecoveringDialog : AppCompatDialogFragment() {

    /**
     * Scoped to the host activity, so the dialog reads the item list the activity already holds
     * rather than a fresh one.
     */
    private val viewModel: ItemListViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        CircularProgressIndicator(requireContext()).apply {
            isIndeterminate = true
            // 20 dp of padding on every side keeps the indeterminate indicator clear of the dialog
            // frame.
            val padding = SizeUtils.dp2px(20f)
            setPadding(padding, padding, padding, padding)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps are ignored, so the dialog stays up until the copy
        // finishes.
        isCancelable = false
        // A dialog recreated after a configuration change starts the copy again, since the old
        // one's work ended with it; files already in the repository are skipped.
        lifecycleScope.launch {
            // Waits 300 ms on the main thread before withContext moves the copy work to IO.
            delay(300)
            val model = viewModel
            withContext(Dispatchers.IO) {
                // exists() is keyed by the source path, so an item recorded in an earlier run is
                // not copied again.
                val repo = ServiceLocator.recycleFileStore.value
                model.items.forEach { item ->
                    val isExist = repo.exists(item.path)
                    if (!isExist) {
                        // The target folder is filesDir/<mimeMainType>; Kotlin's copyTo creates
                        // missing parent folders.
                        val file = File(
                            ServiceLocator.application().filesDir,
                            item.mimeMainType,
                        )
                        // Numbers the original name until it no longer clashes with an existing file.
                        var name = item.name
                        // The candidate is rebuilt from item.name each pass, not stacked. For
                        // "a.jpg" with extension "jpg", "a.jpg" becomes "a(1).jpg", then
                        // "a(2).jpg". With no extension, "a" becomes "a(1)", then "a(2)".
                        var counter = 0
                        while (true) {
                            val targetFile = File(file, name)
                            if (!targetFile.exists()) {
                                break
                            } else if (item.extension.isNotBlank()) {
                                val pos =
                                    item.name.lastIndexOf(".${item.extension}")
                                name = item.name.replaceRange(
                                    pos,
                                    item.name.length,
                                    "(${counter + 1}).${item.extension}",
                                )
                            } else {
                                name = "${item.name}(${counter + 1})"
                            }
                            counter++
                        }
                        // A failed copy or insert is only logged, and the loop goes on with the
                        // next item. If copyTo throws, no entity is inserted for that item.
                        try {
                            val targetFile = File(file, name)
                            File(item.path).copyTo(targetFile)
                            // Keeps the source path for later exists() checks, the numbered name
                            // and path of the copy, and two identical current timestamps.
                            val entity = RecycleFileEntity(
                                item.path,
                                targetFile.name,
                                item.extension,
                                item.size,
                                item.lastModified,
                                item.mimeType,
                                item.mimeMainType,
                                item.mimeSubType,
                                item.duration,
                                targetFile.path,
                                OffsetDateTime.now(),
                                OffsetDateTime.now(),
                            )
                            repo.recycleFileDao.insertFile(entity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Back on the main thread here, since withContext returned.
            delay(10)
            val context = requireContext()
            val intent = Intent(context, RecoverResultActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // Allowing state loss lets the dismiss go through even if the host has already saved
            // its state.
            dismissAllowingStateLoss()
            activity?.finish()
        }
    }
}
