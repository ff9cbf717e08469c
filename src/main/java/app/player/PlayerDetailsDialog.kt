/*
 * Shows a draggable bottom sheet with a media item's name and formatted size, held in properties
 * backed by the stringArgument and longArgument delegates and set before the sheet is shown. The
 * view binding is built through LifecycleAwareViewBinding from the fragment's layoutInflater, and
 * its root is what onCreateView returns. onViewCreated then fills in the text, clears the sheet
 * background and wires the close button to log an analytics event and dismiss.
 */
package app.player

import app.startup.Analytics
import app.ui.dialog.DialogWindows
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.file_recovery.databinding.DialogPlayerDetailsBinding
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding
import com.example.file_recovery.util.FormatUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.longArgument
import common.onClick
import common.stringArgument
import extensions.clickFade

class PlayerDetailsDialog : BottomSheetDialogFragment() {

    private val binding by LifecycleAwareViewBinding { DialogPlayerDetailsBinding.inflate(layoutInflater) }
    var name: String by stringArgument("name")
    var size: Long by longArgument("size")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DialogWindows.clearSheetBackground(this)

        (dialog as? BottomSheetDialog)?.apply {
            behavior.isDraggable = true
        }

        binding.name.text = name
        binding.size.text = FormatUtils.formatSize(size)

        binding.close.clickFade()
        binding.close.onClick {
            Analytics.getAnalytics()!!
                .logEvent("f_player_screen_detail_close", null)
            // The state-loss variant lets the close tap dismiss even after the host activity has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }

}
