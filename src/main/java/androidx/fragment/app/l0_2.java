package androidx.fragment.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import kotlin.Unit;

/**
 * The app's activity-result contracts that R8 merged into one class; kind 5 asks for storage
 * access (all-files access from API 30, the storage permission before) and gives whether it is
 * granted. Already granted, it gives true at once.
 */
public final class l0_2 extends ActivityResultContract<Unit, Boolean> {
    public final int kind;

    public l0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Unit input) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        }
        return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, Unit input) {
        boolean granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                : ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return granted ? new SynchronousResult<>(true) : null;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return resultCode == Activity.RESULT_OK;
    }
}
