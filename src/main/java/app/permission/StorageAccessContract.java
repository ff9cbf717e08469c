package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;

/**
 * Asks for storage access (all-files access from API 30, the storage permission before) and gives
 * whether it is granted. Already granted, it gives true at once. Its callers pass kind 5.
 */
public final class StorageAccessContract extends ActivityResultContract<Unit, Boolean> {
    public final int kind;

    public StorageAccessContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Unit input) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        }
        return new ActivityResultContracts.RequestPermission().createIntent(context, StoragePermissionHelper.storagePermission);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, Unit input) {
        return StoragePermissionHelper.Checker.isStorageGranted() ? new SynchronousResult<>(true) : null;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return StoragePermissionHelper.Checker.isStorageGranted();
    }
}
