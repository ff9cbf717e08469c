/*
 * Takes loading progress from the app-open ad helper and mirrors it on the loading screen's
 * progress bar, then leaves the loading screen when loading completes. Both progress methods need
 * the activity's binding to be set, otherwise a Kotlin uninitialized-property exception is thrown.
 */
package onboarding;

import android.annotation.SuppressLint;

import callbacks.ScreenCallback;

import com.example.file_recovery.ui.splash.LoadingActivity;
import com.example.file_recovery.util.AppOpenAdHelper;

import databinding.LoadingBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingProgressListener implements AppOpenAdHelper.LoadingCallback {

  @Override
  public final void setProgress(int progress) {
    LoadingBinding binding = this.activity.binding;
    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
    binding.progressBar.setProgress(progress);
  }

  @Override
  public final void setInitialProgress() {
    LoadingBinding binding = this.activity.binding;
    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
    // The bar starts at a fixed 14 rather than at zero.
    binding.progressBar.setProgress(14);
  }

  @Override
  @SuppressLint({"CheckResult"})
  public final void onComplete() {
    Boolean item = Boolean.TRUE;
    // These null checks cannot fail, because the item, the unit and the scheduler are all fixed
    // non-null values.
    Objects.requireNonNull(item, "item is null");
    Observable<Boolean> done = Observable.just(item);
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Scheduler delayScheduler = Schedulers.computation();
    Objects.requireNonNull(unit, "unit is null");
    Objects.requireNonNull(delayScheduler, "scheduler is null");
    // The single TRUE is delayed by 10 ms on the computation scheduler and then moved to the main
    // thread, so ScreenCallback runs on the UI thread.
    Observable<Boolean> delayedDone =
      done.delay(10L, unit, delayScheduler).observeOn(AndroidSchedulers.mainThread());
    ScreenCallback leaveLoading = new ScreenCallback(this.activity, 2);
    delayedDone.subscribe(leaveLoading);
  }

  public LoadingProgressListener(LoadingActivity activity) {
    this.activity = activity;
  }

  public final LoadingActivity activity;
}
