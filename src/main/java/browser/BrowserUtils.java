/*
 * If no app handles ACTION_VIEW for the URL, startActivity throws ActivityNotFoundException.
 */
package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class BrowserUtils {
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
