package app.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import flow.MutableStateFlow;

// Each instance serves a single role, selected by its type (the notification-settings result of
// AccessStateHolder is the one built here).
public final class BundleDeserializer implements ActivityResultCallback {
    /**
     * Picks the role; the activity-result callback ignores it.
     */
    public final int type;

    public BundleDeserializer(int i) {
        this.type = i;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result code and data are ignored. Any return re-reads notification listener access.
        ActivityResult result = (ActivityResult) obj;
        MutableStateFlow state = AccessStateHolder.accessState;
        AccessStateHolder.Checker.refreshState();
    }
}
