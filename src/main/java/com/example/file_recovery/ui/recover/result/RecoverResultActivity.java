/*
 * Result screen after a recovery. It inflates the shared result layout, sets the done and location
 * texts, and routes the home button through a throttled click. On first creation only, it shows
 * the rating dialog unless "isAlreadyRating" is stored as true.
 */
package com.example.file_recovery.ui.recover.result;

import android.os.Bundle;
import android.widget.TextView;

import app.export.NavigateToHomeAction;

import base.BaseActivity;

import com.example.file_recovery.util.KV;

import databinding.ExportResultBinding;

import helpers.ThrottledClicks;

import net.fileminer.android.R;

import ui.rating.RatingDialogFragment;

/** After a recovery: the files are in the recycle bin; the way home, and the rating until the user has rated. */
public final class RecoverResultActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExportResultBinding binding = ExportResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((TextView) findViewById(R.id.done)).setText(R.string.recover_done);
        binding.path.setText(R.string.recover_where);
        ThrottledClicks.setOnClick(binding.home, new NavigateToHomeAction(this));
        // savedInstanceState is null only on a fresh start, so a rotation does not show a second
        // dialog.
        if (savedInstanceState == null && !KV.getBoolean("isAlreadyRating", false)) {
            // Tagged with the class name so the fragment manager can find the dialog.
            new RatingDialogFragment().show(getSupportFragmentManager(), RatingDialogFragment.class.getName());
        }
    }
}
