/*
 * Drives the player screen from the view model's state flow. Each emission that carries media sets
 * the title, attaches a type-specific player fragment once, and rebinds the info button to open a
 * details sheet. collectLatest cancels handling of an older emission when a newer one arrives, and
 * emissions with null media are skipped. run stays suspended while the flow is being collected.
 */
package app.player

import app.startup.Analytics
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.file_recovery.ui.player.PlayerActivity
import common.onClick
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import ui.player.DocumentPlayerFragment
import ui.player.ImagePlayerFragment
import ui.player.VideoPlayerFragment

internal object PlayerInitObserveCoroutine {

    suspend fun run(activity: PlayerActivity) {
        activity.viewModel.state.collectLatest {
            val media = it.media ?: return@collectLatest
            activity.binding.title.text = media.title

            val fm: FragmentManager = activity.supportFragmentManager
            // The tag check adds the player fragment only once, so later emissions, or a fragment
            // restored after recreation, don't stack a second player.
            if (fm.findFragmentByTag("play_fragment") == null) {
                // Types are compared against lowercase names: a media.type of "image" picks the
                // image player, while "Image" matches no branch and falls through to the document
                // player.
                val play: Fragment = if (media.type == "IMAGE".lowercase(Locale.ROOT)) {
                    ImagePlayerFragment().apply {
                        path.setValue(ImagePlayerFragment.delegates[1], media.path)
                    }
                } else if (media.type == "VIDEO".lowercase(Locale.ROOT) || media.type == "AUDIO".lowercase(
                        Locale.ROOT
                    )
                ) {
                    VideoPlayerFragment().apply {
                        path.setValue(VideoPlayerFragment.delegates[1], media.path)
                        name.setValue(VideoPlayerFragment.delegates[2], media.title)
                    }
                } else {
                    // Any other type falls back to the generic player
                    DocumentPlayerFragment().apply {
                        path.setValue(DocumentPlayerFragment.delegates[1], media.path)
                        name.setValue(DocumentPlayerFragment.delegates[2], media.title)
                        mimeType.setValue(DocumentPlayerFragment.delegates[3], media.mimeType)
                        size.setValue(DocumentPlayerFragment.delegates[4], media.size)
                        lastModified.setValue(DocumentPlayerFragment.delegates[5], media.date)
                    }
                }
                fm.beginTransaction()
                    .add(activity.binding.fragmentContainer.id, play, "play_fragment")
                    .commitAllowingStateLoss()
            }

            // The listener is replaced on every emission, so a tap uses the media from the most
            // recent state.
            activity.binding.info.onClick {
                Analytics.getAnalytics()!!
                    .logEvent("f_player_screen_detail", null)
                val tag = PlayerDetailsDialog::class.java.name
                // An existing sheet is looked up by tag first. If it is already added the tap does
                // nothing; otherwise the found or newly built sheet is shown.
                var sheet = activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
                    ?: PlayerDetailsDialog().apply {
                        name = media.path
                        size = media.size
                    }
                if (sheet.isAdded) return@onClick
                sheet.show(activity.supportFragmentManager, tag)
            }
        }
    }

}
