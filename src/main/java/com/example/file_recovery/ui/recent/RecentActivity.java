package com.example.file_recovery.ui.recent;

import androidx.appcompat.app.AppCompatActivity;

public final class RecentActivity extends AppCompatActivity {
}
