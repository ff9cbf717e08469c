/*
 * Holder for the vault home's views, filled through its constructor: four tiles typed only as
 * View, so only View methods reach them without a cast, a count text for each tile and a
 * notification text. getRoot returns the ConstraintLayout root.
 */
package com.example.file_recovery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout bv (the vault's four tiles and their counts); built by the fragment's
 * BindingInflater.
 */
public final class FragmentVaultHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View audio;
    public final View document;
    public final TextView notification;
    public final TextView textAudiosCount;
    public final TextView textDocumentsCount;
    public final TextView textImagesCount;
    public final TextView textVideosCount;
    public final View picture;
    public final View video;

    /**
     * All ten views are stored as given, with no null checks, so a wrong argument order would swap
     * the counts without any error.
     */
    public FragmentVaultHomeBinding(ConstraintLayout rootView, View audio, View document, TextView notification,
            TextView textAudiosCount, TextView textDocumentsCount, TextView textImagesCount, TextView textVideosCount,
            View picture, View video) {
        this.rootView = rootView;
        this.audio = audio;
        this.document = document;
        this.notification = notification;
        this.textAudiosCount = textAudiosCount;
        this.textDocumentsCount = textDocumentsCount;
        this.textImagesCount = textImagesCount;
        this.textVideosCount = textVideosCount;
        this.picture = picture;
        this.video = video;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
