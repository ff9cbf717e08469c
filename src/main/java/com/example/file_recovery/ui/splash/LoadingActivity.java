/*
 * Shows a progress bar while an app-open ad helper runs, driving it with a fixed timer. onCreate
 * checks that three child views exist, builds the binding around the progress bar, and sets the
 * bar to run from 0 to 14. It then creates an AppOpenAdHelper with this lifecycle and a
 * LoadingProgressListener. If the helper has no live adSession, it starts 14 timed ticks that a
 * TickObserver handles on the main thread.
 */
package com.example.file_recovery.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import base.BaseActivity;

import com.example.file_recovery.util.AppOpenAdHelper;
import com.example.file_recovery.util.TickObserver;

import databinding.LoadingBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.fileminer.android.R;

import onboarding.LoadingProgressListener;

public final class LoadingActivity extends BaseActivity {

    public LoadingBinding binding;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.a8, null, false);
        int missingId = com.blankj.utilcode.R.id.icon;
        // The first required view uses an id from the utilcode library's resources rather than the
        // app's; like m3 it is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById(root, com.blankj.utilcode.R.id.icon) != null) {
            missingId = R.id.m3;
            if (ViewBindings.findChildViewById(root, R.id.m3) != null) {
                missingId = R.id.o5;
                ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.o5);
                if (progressBar != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    binding = new LoadingBinding(rootLayout, progressBar);

                    setContentView(rootLayout);

                    // The maximum matches the 14 ticks emitted below.
                    binding.progressBar.setMax(14);
                    binding.progressBar.setProgress(0);
                    AppOpenAdHelper helper = new AppOpenAdHelper(this, getLifecycle(), new LoadingProgressListener(this));
                    Disposable pendingTask = helper.adSession;
                    // only start a new sequence when none is running
                    if (pendingTask == null || pendingTask.isDisposed()) {
                        // Emits the values 1 through 14, the first after 500 ms and each next one
                        // 500 ms later, so the last arrives at 7000 ms.
                        Observable<Long> ticks = Observable.intervalRange(1L, 14, 500L, 500L, TimeUnit.MILLISECONDS);
                        Scheduler scheduler = Schedulers.computation();
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // Ticks are produced on the computation scheduler but delivered on the
                        // main thread, which the observer needs if it touches views.
                        ticks.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new TickObserver(helper));
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null; missingId names the first one
        // missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
