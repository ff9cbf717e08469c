/*
 * Click handler for the all-files access button that hands the request to the fragment's storage
 * permission helper, passing the host activity.
 */
package app.permission.prompt;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.permission.StoragePermissionHelper;

public final class AllFilesAccessClick extends Lambda<Unit> implements Function0<Unit> {
    public final MessagePermissionFragment fragment;

    public AllFilesAccessClick(MessagePermissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        StoragePermissionHelper allFilesPermission = this.fragment.allFilesPermission;
        // requireActivity throws IllegalStateException when the fragment is detached, so the click
        // must arrive while it is attached.
        FragmentActivity activity = fragment.requireActivity();
        allFilesPermission.requestStoragePermission(activity);

        return Unit.INSTANCE;
    }
}
