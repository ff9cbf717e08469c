package app.player;

import android.content.Context;

/**
 * Opens a file in the preview screen.
 */
public final class MainActivityKt {
    public static void openPlayer(Context context, String path) {
        PlayerLauncher.launch(context, path);
    }
}
