package onboarding;

import ads.interstitial.InterstitialAdManager;

import com.example.file_recovery.ui.splash.GuideActivity;

import handles.StreamHandle;

import runtime.NullChecks;
import runtime.ObjectHolder;

import streams.StreamObserver;

/**
 * Counts progress on each tick and leaves for the language screen once an interstitial is shown,
 * or the stream completes or fails.
 */
public final class ProgressObserver
  implements StreamObserver {

  public final ObjectHolder<StreamHandle> disposable;

  public final GuideActivity activity;

  public ProgressObserver(ObjectHolder<StreamHandle> ref, GuideActivity activity) {
    this.disposable = ref;
    this.activity = activity;
  }

  @Override
  public final void onSubscribe(StreamHandle d) {
    NullChecks.checkParameter(d, "d");
    this.disposable.value = d;
  }

  @Override
  public final void onNext(Object obj) {
    GuideActivity guide = this.activity;
    int progress = guide.currentPage;
    // currentPage stops at 100, and later ticks leave it unchanged.
    if (progress < 100) {
      guide.currentPage = progress + 1;
    }
    String interstitialId = "ca-app-pub-0000000000000000/0000000000";
    // Until the ad is loaded, a tick only advances the counter. Disposing after the first show
    // stops later ticks from showing it again.
    if (InterstitialAdManager.isAdLoaded(interstitialId)) {
      InterstitialAdManager.showAd(guide,
              interstitialId, false,
        new GuideFinishAction(guide));
      StreamHandle d = this.disposable.value;
      if (d != null) d.dispose();
    }
  }

  @Override
  public final void onComplete() {
    GuideActivity.openLanguageScreen(this.activity);
  }

  @Override
  public final void onError(Throwable e) {
    // An error also moves on, so the guide never stalls on a failed timer.
    NullChecks.checkParameter(e, "e");
    GuideActivity.openLanguageScreen(this.activity);
  }
}
