/*
 * Sends a click to the back handling of the Activity that hosts the toolbar.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** The toolbar's back arrow: the screen the toolbar is on goes back. */
public final class NavigationBackListener implements View.OnClickListener {
    public final Toolbar toolbar;

    public NavigationBackListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        Context context = toolbar.getContext();
        // The toolbar's context can be a ContextWrapper around the Activity, so base contexts are
        // unwrapped until an Activity appears. If none is found, the click does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }
}
