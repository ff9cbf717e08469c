package app.export;

import ag.l_2;

import android.content.Context;
import android.content.Intent;

import com.example.file_recovery.ui.MainActivity;
import com.example.file_recovery.ui.recycle.result.ExportResultActivity;

import app.startup.Analytics;

import state.RecycleListViewModel;

public final class NavigateToHomeAction extends l_2 implements zf.a_2 {
    public final ExportResultActivity activity;

    public NavigateToHomeAction(ExportResultActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object C() {
        Analytics.getAnalytics().logEvent("f_recover_list_screen_goto_recover_scan", null);
        Context context = this.activity;
        RecycleListViewModel.selectedMainTabIndex = 0;
        context.startActivity(new Intent(context, MainActivity.class));
        return of.k_2.a;
    }
}
