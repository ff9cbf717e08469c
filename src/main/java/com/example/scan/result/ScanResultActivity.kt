/*
 * Shows a scan result passed in the intent. It inflates the layout, checks that the icon, list and
 * toolbar views exist, and builds the binding from them. Insets pad either a direct toolbar child
 * or the root. The toolbar gets back navigation and a title taken from the result, and result
 * collection runs on a background coroutine. Back returns result code 0 and finishes.
 */
package com.example.scan.result

import ads.interstitial.InterstitialAdManager
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.ScanResultBinding
import base.BaseActivity
import com.example.common.ktx.ToolbarLifecycleObserver
import com.example.common.ktx.ToolbarNavigation
import contexts.ActivityContextResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ScanResult
import net.fileminer.android.R
import util.titleResId

class ScanResultActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ScanResultBinding

    /**
     * Read from the intent on first access, at the latest when the toolbar title is set.
     */
    val scanResult: ScanResult by lazy { intent.scanResult }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.d8, null, false)
        // missingId follows the view being checked, so if one is absent the exception at the end
        // names that view's resource.
        var missingId = R.id.gf
        val icon: ImageView? = ViewBindings.findChildViewById(view, R.id.gf)
        if (icon != null) {
            missingId = R.id.io
            val list: RecyclerView? = ViewBindings.findChildViewById(view, R.id.io)
            if (list != null) {
                missingId = R.id.tg
                val toolbar: Toolbar? = ViewBindings.findChildViewById(view, R.id.tg)
                if (toolbar != null) {
                    // The root must be a ConstraintLayout; the binding takes it together with the
                    // three views found.
                    val layout = view as ConstraintLayout
                    val resultBinding = ScanResultBinding(layout, list, toolbar, 1)
                    setContentView(layout)

                    // A toolbar directly under the root takes the top inset itself
                    var foundToolbar: Toolbar? = null
                    // Only direct children are searched, and the first Toolbar found is used.
                    for (index in 0 until layout.childCount) {
                        val child = layout.getChildAt(index)
                        if (child is Toolbar) {
                            foundToolbar = child
                            break
                        }
                    }
                    val root = resultBinding.root
                    if (foundToolbar != null) {
                        // With a toolbar, it takes the top inset and the root takes left, right
                        // and bottom, so the top is not padded twice.
                        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                            foundToolbar?.setPadding(0, systemBars.top, 0, 0)
                            resultBinding.root.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                            insets
                        }
                    } else {
                        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                            // Without a direct toolbar, the root takes all four insets.
                            root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                            insets
                        }
                    }
                    binding = resultBinding

                    val titleBar = resultBinding.toolbar as Toolbar
                    ToolbarNavigation.setBackNavigation(titleBar)
                    // The toolbar observer is added only if an activity can be resolved from the
                    // toolbar's context.
                    val activity = ActivityContextResolver.findActivity(titleBar.context)
                    activity?.lifecycle?.addObserver(ToolbarLifecycleObserver(titleBar))

                    (binding.toolbar as Toolbar).title = getString(scanResult.titleResId())

                    // Dispatchers.Default keeps the collection off the main thread; it is
                    // cancelled with the activity's lifecycle scope.
                    lifecycleScope.launch(Dispatchers.Default) {
                        collectScanResult()
                    }

                    InterstitialAdManager.preloadAd(this, "YOUR_AD_UNIT_ID_1")
                    onBackPressedDispatcher.addCallback {
                        setResult(DEFAULT_VALUE)
                        finish()
                    }
                    return
                }
            }
        }
        // Reached only when a required view is absent; the exception message names its resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
