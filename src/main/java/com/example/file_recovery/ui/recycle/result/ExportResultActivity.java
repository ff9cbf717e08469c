package com.example.file_recovery.ui.recycle.result;

import android.os.Bundle;

import app.export.NavigateToHomeAction;

import base.BaseActivity;

import databinding.ExportResultBinding;

import helpers.ThrottledClicks;

/** After an export: where the files went (extra "params_1": the folder), and the way home. */
public class ExportResultActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExportResultBinding binding = ExportResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.path.setText(getIntent().getStringExtra("params_1"));
        ThrottledClicks.setOnClick(binding.home, new NavigateToHomeAction(this));
    }
}
