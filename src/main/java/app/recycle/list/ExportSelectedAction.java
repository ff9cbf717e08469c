/*
 * Starts export of the files selected in the recycle list. It logs an analytics event with the
 * selection size, shows the loading overlay, then launches ExportFilesCoroutine in the activity's
 * lifecycle scope with those files.
 */
package app.recycle.list;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import com.example.file_recovery.ui.recycle.list.RecycleListActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import loading.LoadingOverlay;
import app.startup.Analytics;

import java.util.ArrayList;

public final class ExportSelectedAction extends Lambda implements Function0 {
    public final RecycleListActivity activity;

    public ExportSelectedAction(RecycleListActivity recycleListActivity) {
        super(0);
        this.activity = recycleListActivity;
    }

    @Override
    public final Object invoke() {
        RecycleListActivity recycleListActivity = this.activity;
        ArrayList selectedFiles = recycleListActivity.adapter.getSelectedFiles();
        Bundle bundle = new Bundle();
        bundle.putString("param1", String.valueOf(selectedFiles.size()));
        Analytics.getInstance().logEvent("f_recover_list_screen_export", bundle);
        // The overlay goes up on the calling thread before the export coroutine is launched.
        LoadingOverlay.show(recycleListActivity, true);
        // getSelectedFiles returns a new list, so the coroutine works on a snapshot of the
        // selection; the lifecycle scope cancels the export when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recycleListActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportFilesCoroutine(recycleListActivity, selectedFiles));
        return Unit.INSTANCE;
    }
}
