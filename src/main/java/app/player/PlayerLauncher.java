package app.player;

import android.content.Context;
import android.content.Intent;

import com.example.file_recovery.ui.player.PlayerActivity;

/** Opens a file in the player. */
public final class PlayerLauncher {
    public static void launch(Context context, String path) {
        context.startActivity(new Intent(context, PlayerActivity.class).putExtra("params_1", path));
    }
}
