package app.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Each instance serves a single role, selected by its type (the notification-settings result of
// AccessStateHolder is the one built here).
public final class AccessResultCallback implements ActivityResultCallback {
    /**
     * Picks the role; the activity-result callback ignores it.
     */
    public final int type;

    public AccessResultCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        // The result code and data are ignored. Any return re-reads notification listener access.
        ActivityResult result = (ActivityResult) resultObject;
        AccessStateHolder.Checker.refreshState();
    }
}
