package onboarding;

import browser.BrowserUtils;

import com.example.file_recovery.ui.splash.GuideActivity;

import functions.BackAction;

import results.VoidResult;

import runtime.LambdaBase;

/**
 * Opens the privacy policy page in a browser, using the guide activity as context.
 */
public final class PrivacyPolicyAction extends LambdaBase implements BackAction {
  public final GuideActivity activity;

  public PrivacyPolicyAction(GuideActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    BrowserUtils.openUrl(
            this.activity, "https://app.example/privacy");
    return VoidResult.INSTANCE;
  }
}
