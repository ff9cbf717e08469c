/*
 * Shows one chat's messages, taken from the launching intent, as a paged vertical list with a
 * native ad slot and an interstitial ad on back navigation. The chat is read lazily from the
 * intent the first time the paging flow is built in onCreate, and each page is handed to the
 * adapter. The native slot loads on resume, is released if expired on pause, and is released on
 * destroy.
 */
package com.example.file_recovery.ui.chat_message.message

import app.messages.MessageAdapter
import ads.interstitial.InterstitialAdManager
import ads.interstitial.NativeAdSlot
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.data.entity.ChatsEntity
import databinding.ActivityMessageBinding
import kotlinx.coroutines.launch
import app.chat.ChatMessageViewModel
import app.chat.msgPagingFlow

class MessageActivity : BaseActivity() {

    private lateinit var binding: ActivityMessageBinding
    private val adapter: MessageAdapter = MessageAdapter()
    private val viewModel: ChatMessageViewModel by viewModels()
    /**
     * On API 33 and up the typed lookup is tried first; if it throws, including when the !! meets
     * null, the untyped lookup is used instead. The extra must hold a ChatsEntity, or the cast
     * fails.
     */
    private val chatEntity: ChatsEntity by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                intent.getSerializableExtra("params_1", ChatsEntity::class.java)!!
            } catch (_: Exception) {
                intent.getSerializableExtra("params_1")
            }
        } else {
            intent.getSerializableExtra("params_1")
        }) as ChatsEntity
    }

    private val nativeAdManager = NativeAdSlot("YOUR_NATIVE_AD_UNIT_ID")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolBar = binding.toolbar
        toolBar.setNavigationOnClickListener {
            // Going through the dispatcher means the toolbar arrow reaches the same callback as
            // the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
            viewModel.msgPagingFlow(chatEntity).collect { adapter.submitData(it) }
        }

        //ad
        InterstitialAdManager.preloadAd(this, "YOUR_INTERSTITIAL_AD_UNIT_ID")
        // This callback is always enabled, so it replaces the default back handling that would
        // finish the activity; closing is left to the finisher passed to showAd.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InterstitialAdManager.showAd(this@MessageActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", false, MessageActivityFinisher(this@MessageActivity))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdManager.release()
    }

    override fun onPause() {
        super.onPause()
        nativeAdManager.releaseIfExpired(binding.nativeAdTemplate)
    }

    override fun onResume() {
        super.onResume()
        val adContainerView = binding.nativeAdTemplate
        nativeAdManager.loadSlotIfNeeded(this, adContainerView)
    }
}
