package com.example.file_recovery.ui.player

import androidx.appcompat.app.AppCompatActivity

class PlayerActivity : AppCompatActivity()
