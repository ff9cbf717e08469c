/*
 * Hosts the scan screen by inflating a fragment container layout as its content. It supplies the
 * factory for the shared scan view model, preloads an interstitial ad and, on back, reports a
 * result code before finishing.
 */
package com.example.scan

import ads.interstitial.InterstitialAdManager
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import base.BaseActivity
import net.fileminer.android.R
import scanning.ScanViewModel

class ScanActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Suppress("DEPRECATION")
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Replacing the default factory means fragments that ask this activity for the scan view
        // model get one built with the application.
        return viewModelFactory {
            initializer {
                ScanViewModel(application = application)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated root must be a FragmentContainerView, or the cast below fails.
        val rootView = layoutInflater.inflate(R.layout.d7, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(rootView as FragmentContainerView)
        InterstitialAdManager.preloadAd(this, "YOUR_AD_UNIT_ID_1")

        // Back sets result 0, the value of RESULT_CANCELED, then finishes.
        onBackPressedDispatcher.addCallback {
            setResult(DEFAULT_INDEX)
            finish()
        }
    }
}
