package app.player;

import android.content.Context;

/**
 * Opens a file in the preview screen.
 */
public final class Player {
    public static void start(Context context, String path) {
        PlayerLauncher.launch(context, path);
    }
}
