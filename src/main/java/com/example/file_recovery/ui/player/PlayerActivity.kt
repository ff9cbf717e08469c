package com.example.file_recovery.ui.player

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.player.PlayerInitObserveCoroutine
import base.BaseActivity
import com.example.file_recovery.databinding.ActivityPlayerBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.apache.tika.Tika

/**
 * Previews one file (the intent's "path"): its name as the title, and the player fragment for its
 * type.
 */
class PlayerActivity : BaseActivity() {
    val viewModel: PlayerViewModel by viewModels()
    lateinit var binding: ActivityPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.load(intent.getStringExtra("path")!!)
        lifecycleScope.launch { PlayerInitObserveCoroutine.run(this@PlayerActivity) }
    }
}

class PlayerViewModel : ViewModel() {
    val state = MutableStateFlow(PlayerState())

    /** Reads the file's details once; type is the lower-case main MIME type. */
    fun load(path: String) {
        if (state.value.media != null) return
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            // A file that cannot be read (deleted since) is typed by its name.
            val mimeType = if (file.canRead()) Tika().detect(file) else Tika().detect(file.name)
            state.value = PlayerState(Media(file.name, path, mimeType.substringBefore('/'), mimeType, file.length(), file.lastModified()))
        }
    }
}

class PlayerState(val media: Media? = null)

class Media(val title: String, val path: String, val type: String, val mimeType: String, val size: Long, val date: Long)
