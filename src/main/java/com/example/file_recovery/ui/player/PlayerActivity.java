package com.example.file_recovery.ui.player;

import base.BaseActivity;

/** The player of a file (extra "params_1": its path); its screen comes with the player's own work. */
public final class PlayerActivity extends BaseActivity {
}
