package onboarding;

import com.example.file_recovery.ui.splash.GuideActivity;

import functions.BackAction;

import results.VoidResult;

import runtime.LambdaBase;

/**
 * Passed to showAd as its callback; it moves the guide on to the language screen.
 */
public final class GuideFinishAction extends LambdaBase implements BackAction {
  public final GuideActivity activity;

  public GuideFinishAction(GuideActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    GuideActivity.openLanguageScreen(this.activity);
    return VoidResult.INSTANCE;
  }
}
