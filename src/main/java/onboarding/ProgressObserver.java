/*
 * Observes the guide's progress ticks: each tick advances the guide's progress counter and checks
 * whether the interstitial ad has loaded. Once it has, the ad is shown with GuideFinishAction as
 * its callback and the ticks are disposed. If the stream completes or fails first, the language
 * screen opens directly.
 */
package onboarding;

import ads.interstitial.InterstitialAdManager;

import com.example.file_recovery.ui.splash.GuideActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProgressObserver
  implements Observer<Long> {

  public final Ref.ObjectRef<Disposable> disposable;

  public final GuideActivity activity;

  public ProgressObserver(Ref.ObjectRef<Disposable> ref, GuideActivity activity) {
    this.disposable = ref;
    this.activity = activity;
  }

  @Override
  public final void onSubscribe(Disposable d) {
    Intrinsics.checkNotNullParameter(d, "d");
    // Stores the subscription in the shared holder, so the ticks can be cancelled here or by the
    // guide.
    this.disposable.element = d;
  }

  @Override
  public final void onNext(Long tick) {
    GuideActivity guide = this.activity;
    int progress = guide.progress;
    // progress stops at 100, and later ticks leave it unchanged.
    if (progress < 100) {
      guide.progress = progress + 1;
    }
    String interstitialId = "ca-app-pub-0000000000000000/0000000000";
    if (InterstitialAdManager.isAdLoaded(interstitialId)) {
      InterstitialAdManager.showAd(guide,
              interstitialId, false,
        new GuideFinishAction(guide));
      // Disposing stops both further ticks and the completion signal, so onComplete does not open
      // the language screen a second time.
      Disposable d = this.disposable.element;
      if (d != null) d.dispose();
    }
  }

  @Override
  public final void onComplete() {
    GuideActivity.openLanguageScreen(this.activity);
  }

  @Override
  public final void onError(Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");
    GuideActivity.openLanguageScreen(this.activity);
  }
}
