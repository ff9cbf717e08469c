package com.example.file_recovery.ui.search;

import androidx.appcompat.app.AppCompatActivity;

public final class SearchActivity extends AppCompatActivity {
}
