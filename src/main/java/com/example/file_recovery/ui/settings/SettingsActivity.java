/*
 * Settings screen. It sets the layout and wires the back arrow plus the feedback, language,
 * privacy and terms rows. Each row goes through ThrottledClicks with an action that holds this
 * activity.
 */
package com.example.file_recovery.ui.settings;

import android.os.Bundle;
import android.widget.ImageView;

import app.navigation.BackButtonHandler;

import base.BaseActivity;

import helpers.ThrottledClicks;

import net.fileminer.android.R;

import settings.FeedbackClickAction;
import settings.LanguageClickAction;
import settings.PrivacyClickAction;
import settings.TermsClickAction;

/**
 * Settings: feedback by mail, the language screen, the privacy policy and the terms.
 */
public final class SettingsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ImageView back = findViewById(R.id.back);
        // The back arrow uses a plain click listener with a new handler per tap; only the rows
        // below are throttled.
        back.setOnClickListener(view -> new BackButtonHandler(back).invoke());
        ThrottledClicks.setOnClick(findViewById(R.id.feedback), new FeedbackClickAction(this));
        ThrottledClicks.setOnClick(findViewById(R.id.language), new LanguageClickAction(this));
        ThrottledClicks.setOnClick(findViewById(R.id.privacy_policy), new PrivacyClickAction(this));
        ThrottledClicks.setOnClick(findViewById(R.id.terms), new TermsClickAction(this));
    }
}
