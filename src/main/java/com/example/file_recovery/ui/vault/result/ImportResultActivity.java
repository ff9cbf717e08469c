package com.example.file_recovery.ui.vault.result;

import android.os.Bundle;

import app.click.ClickExtensionsKt;

import com.example.file_recovery.ui.recycle.result.ExportResultActivity;

import net.fileminer.android.R;

import ui.vault.GoHomeAction;

/** After a restore from the vault: where the files went (extra "params_1": the folder), and the way home. */
public final class ImportResultActivity extends ExportResultActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClickExtensionsKt.onClick(findViewById(R.id.home), new GoHomeAction(this));
    }
}
