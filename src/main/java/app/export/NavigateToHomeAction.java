/*
 * On invocation, logs an analytics event, sets the static selectedMainTabIndex to 0 and then
 * starts MainActivity from the stored activity. The index is written first, so it already holds 0
 * when the new activity is created.
 */
package app.export;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.file_recovery.ui.MainActivity;

import app.startup.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import state.RecycleListViewModel;

public final class NavigateToHomeAction extends Lambda implements Function0 {
    public final Activity activity;

    public NavigateToHomeAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Analytics.getAnalytics().logEvent("f_recover_list_screen_goto_recover_scan", null);
        Context context = this.activity;
        RecycleListViewModel.selectedMainTabIndex = 0;
        context.startActivity(new Intent(context, MainActivity.class));
        return Unit.INSTANCE;
    }
}
