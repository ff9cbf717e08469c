package onboarding;

import android.annotation.SuppressLint;

import callbacks.ScreenCallback;

import com.example.file_recovery.ui.splash.LoadingActivity;
import com.example.file_recovery.util.AppOpenAdHelper;

import databinding.LoadingBinding;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mainthread.UiScheduler;

import observers.CallbackObserver;

import runtime.NullChecks;

import scheduling.DefaultSchedulers;

import schedulers.WorkScheduler;

import sources.DelayedSource;
import sources.JustSource;

import streams.Stream;

/**
 * Mirrors loading progress on the progress bar and, when loading is done, hands off to
 * ScreenCallback after a short delay.
 */
public final class LoadingProgressListener implements AppOpenAdHelper.LoadingCallback {

  @Override
  public final void setProgress(int progress) {
    LoadingBinding binding = this.activity.binding;
    if (binding == null) NullChecks.throwUninitialized("binding");
    binding.progressBar.setProgress(progress);
  }

  @Override
  public final void setInitialProgress() {
    LoadingBinding binding = this.activity.binding;
    if (binding == null) NullChecks.throwUninitialized("binding");
    // A fixed starting value that overwrites any earlier progress.
    binding.progressBar.setProgress(14);
  }

  @Override
  @SuppressLint({"CheckResult"})
  public final void onComplete() {
    // Emits one TRUE after 10 ms on the default scheduler, then switches to the UI thread before
    // ScreenCallback runs against the activity.
    Boolean item = Boolean.TRUE;
    Objects.requireNonNull(item, "item is null");
    JustSource where = new JustSource<>(item);
    TimeUnit unit = TimeUnit.MILLISECONDS;
    WorkScheduler delayScheduler = DefaultSchedulers.DEFAULT;
    Objects.requireNonNull(unit, "unit is null");
    Objects.requireNonNull(delayScheduler, "scheduler is null");
    Stream whereDelay =
      new DelayedSource<>(where, 10L, unit, delayScheduler).observeOn(UiScheduler.get());
    ScreenCallback activityToScreen = new ScreenCallback(this.activity, 2);
    CallbackObserver<Boolean> delayConsumer = new CallbackObserver<>(activityToScreen);
    // The subscription returned here is not kept, which is why CheckResult is suppressed.
    whereDelay.subscribe(delayConsumer);
  }

  public LoadingProgressListener(LoadingActivity activity) {
    this.activity = activity;
  }

  public final LoadingActivity activity;
}
