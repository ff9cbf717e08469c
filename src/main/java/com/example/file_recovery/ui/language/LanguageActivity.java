/*
 * Language picker screen: onCreate fills a list from LanguageAdapter, hands the adapter a
 * selection callback built with the context's current language, and wires the confirm and back
 * buttons to dispatching listeners. updateConfirmButton compares the selected locale with a given
 * one and sets the confirm button's selected state.
 */
package com.example.file_recovery.ui.language;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.lang.DispatchingBackClickListener;
import app.ui.lang.DispatchingClickListener;
import app.ui.lang.LanguageAdapter;
import app.ui.lang.LanguageSelectLambda;

import base.BaseActivity;

import com.blankj.utilcode.util.LanguageUtils;

import java.util.Locale;

import net.fileminer.android.R;

/**
 * Lists the app's languages; confirm applies the chosen one. Opened from the guide
 * ("jump_channel" = "from_splash") or from the settings ("from_setting").
 */
public final class LanguageActivity extends BaseActivity {
    public final LanguageAdapter languageAdapter = new LanguageAdapter();
    public String jumpFrom;
    public View confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Null when the screen was opened without the extra.
        jumpFrom = getIntent().getStringExtra("jump_channel");
        RecyclerView list = findViewById(R.id.languages);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(languageAdapter);
        // The language is read once at creation and passed to the selection callback.
        languageAdapter.onItemSelected = new LanguageSelectLambda(this, LanguageUtils.getContextLanguage(this));
        // Assigned before the listeners are set, and updateConfirmButton relies on it being
        // non-null, so it must not run before onCreate.
        confirmButton = findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new DispatchingClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new DispatchingBackClickListener(this, 0));
    }

    /**
     * Marks the confirm button while the chosen language differs from the current one.
     */
    public final void updateConfirmButton(Locale currentLanguage) {
        // selectedIndex must be a valid index into locales, which must hold Locale objects, or the
        // get or the cast throws.
        Locale chosen = (Locale) languageAdapter.locales.get(languageAdapter.selectedIndex);
        // Locale.equals compares language, country and variant, so choosing en-US while en is
        // current still counts as a change and marks the button selected.
        confirmButton.setSelected(!chosen.equals(currentLanguage));
    }
}
