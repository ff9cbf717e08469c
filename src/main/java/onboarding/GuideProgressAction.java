package onboarding;

import android.view.View;

import com.example.file_recovery.ui.splash.GuideActivity;

import databinding.GuideBinding;

import functions.BackAction;

import handles.StreamHandle;

import java.util.concurrent.TimeUnit;

import mainthread.UiScheduler;

import results.VoidResult;

import runtime.LambdaBase;
import runtime.NullChecks;
import runtime.ObjectHolder;

import streams.Stream;

/**
 * Disables Next, swaps in the progress title, shows the progress view and starts the tick stream
 * that drives ProgressObserver.
 */
public final class GuideProgressAction extends LambdaBase implements BackAction {
  public final GuideActivity activity;

  public GuideProgressAction(GuideActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    GuideActivity guide = this.activity;
    GuideBinding binding = guide.binding;
    // The binding is read again before each use, and each read throws if the activity never set
    // it.
    if (binding == null) NullChecks.throwUninitialized("binding");
    binding.nextButton.setEnabled(false);
    binding = guide.binding;
    if (binding == null) NullChecks.throwUninitialized("binding");
    String text = guide.getString(net.fileminer.android.R.string.a6);
    binding.titleView.setText(text);
    binding = guide.binding;
    if (binding == null) NullChecks.throwUninitialized("binding");
    View progress = binding.progressView;
    NullChecks.checkExpression(progress, "binding.progress");
    progress.setVisibility(0);
    // No ticks are started once the activity is finishing.
    if (!guide.isFinishing()) {
      // Starts empty; ProgressObserver fills it in onSubscribe so it can stop its own ticks.
      ObjectHolder<StreamHandle> ref = new ObjectHolder<>();
      // Kept by the guide, which stops the ticks when it is destroyed.
      guide.progressTicks = ref;
      Stream timer70ms = Stream.ticks(100L, 0L, 70L, TimeUnit.MILLISECONDS);
      timer70ms.observeOn(UiScheduler.get()).subscribe(new ProgressObserver(ref, guide));
    }
    return VoidResult.INSTANCE;
  }
}
