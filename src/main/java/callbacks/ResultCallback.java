package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.permission.StoragePermissionHelper;

import com.example.file_recovery.util.KV;

/** Result callbacks by kind; kind 1: the answer to StoragePermissionHelper's runtime permission request. */
public final class ResultCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // The runtime dialog has been asked once; later requests go by the rationale flag.
        KV.putBoolean("isFirstTimeRequest", false);
        StoragePermissionHelper.Checker.refreshState();
    }
}
