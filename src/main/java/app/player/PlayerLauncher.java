package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.file_recovery.ui.player.PlayerActivity;

/**
 * Opens a file in the preview screen.
 */
public final class PlayerLauncher {
    public static void launch(Context context, String path) {
        Intent intent = new Intent(context, PlayerActivity.class);
        // FLAG_ACTIVITY_NEW_TASK, which a context that is not an activity needs.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    public static void open(Context context, String path) {
        launch(context, path);
    }
}
