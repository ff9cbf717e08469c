/*
 * Shows and hides a single loading dialog, using its class name as the fragment tag. show adds the
 * dialog only when none carries the tag, so repeated calls don't stack dialogs, and hide dismisses
 * whichever one is found.
 */
package loading

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.LoadingDialogFragment

/** A modal spinner over the screen while work runs (a LoadingDialogFragment). */
object LoadingOverlay {
    private val TAG = LoadingDialogFragment::class.java.name

    @JvmStatic
    fun show(activity: FragmentActivity, cancelable: Boolean) {
        val manager = activity.supportFragmentManager
        if (manager.findFragmentByTag(TAG) == null) {
            // showNow commits at once, so a second show right after finds this dialog by its tag
            // and adds nothing.
            LoadingDialogFragment().apply { arguments = bundleOf("cancelableByUser" to cancelable) }.showNow(manager, TAG)
        }
    }

    @JvmStatic
    fun hide(activity: FragmentActivity) {
        (activity.supportFragmentManager.findFragmentByTag(TAG) as? LoadingDialogFragment)?.dismissAllowingStateLoss()
    }
}
