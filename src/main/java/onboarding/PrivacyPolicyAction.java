/*
 * Opens the app's fixed privacy policy address through BrowserUtils, using the guide activity as
 * the context, and returns Unit.
 */
package onboarding;

import browser.BrowserUtils;

import com.example.file_recovery.ui.splash.GuideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyAction extends Lambda<Unit> implements Function0<Unit> {
  public final GuideActivity activity;

  public PrivacyPolicyAction(GuideActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Unit invoke() {
    BrowserUtils.openUrl(
            this.activity, "https://app.example/privacy");
    return Unit.INSTANCE;
  }
}
