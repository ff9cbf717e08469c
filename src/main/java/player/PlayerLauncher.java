package player;

import android.content.Context;

/**
 * Opens a file in the preview screen.
 */
public final class PlayerLauncher {
    public static void open(Context context, String path) {
        app.player.PlayerLauncher.launch(context, path);
    }
}
