/*
 * Puts the guide screen into a waiting state: it disables the next button, sets the title to
 * string a6 and shows the progress view. It then starts a main-thread tick stream observed by
 * ProgressObserver. The Ref holder is shared by the guide and the observer: onSubscribe fills it,
 * and either of them can dispose the ticks through it.
 */
package onboarding;

import android.view.View;

import com.example.file_recovery.ui.splash.GuideActivity;

import databinding.GuideBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class GuideProgressAction extends Lambda<Unit> implements Function0<Unit> {
  public final GuideActivity activity;

  public GuideProgressAction(GuideActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Unit invoke() {
    GuideActivity guide = this.activity;
    GuideBinding binding = guide.binding;
    // binding is read again before each use, and if the activity has not set it, a Kotlin
    // uninitialized-property exception is thrown.
    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
    binding.nextButton.setEnabled(false);
    binding = guide.binding;
    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
    String text = guide.getString(net.fileminer.android.R.string.a6);
    binding.titleView.setText(text);
    binding = guide.binding;
    if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
    View progress = binding.progressView;
    Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
    progress.setVisibility(View.VISIBLE);
    // A finishing activity gets no ticks, although the view changes above still apply.
    if (!guide.isFinishing()) {
      Ref.ObjectRef<Disposable> ref = new Ref.ObjectRef<>();
      // Kept by the guide, which stops the ticks when it is destroyed.
      guide.progressTicks = ref;
      // Emits the values 1 to 100, the first at once and then one every 70 ms, so the last arrives
      // at 99 × 70 = 6930 ms, followed by completion.
      Observable<Long> timer70ms = Observable.intervalRange(1L, 100L, 0L, 70L, TimeUnit.MILLISECONDS);
      timer70ms.observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressObserver(ref, guide));
    }
    return Unit.INSTANCE;
  }
}
