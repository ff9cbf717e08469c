package app.navigation

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity

class BackButtonHandler(view: ImageView) : () -> Unit {

    val view: View = view

    // Fragment activities go through their back-pressed dispatcher; other activities get the plain callback.
    override fun invoke() {

        // FragmentActivity extends Activity, so its branch must come first; a context that is
        // neither does nothing.
        when(view.context) {
            is FragmentActivity -> {
                (view.context as FragmentActivity).onBackPressedDispatcher.onBackPressed()
            }
            is Activity -> {
                (view.context as Activity).onBackPressed()
            }

        }

    }

}
