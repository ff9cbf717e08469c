/*
 * Opens the language screen from the guide activity and returns Unit; ProgressObserver passes it
 * as the callback when it shows the interstitial ad.
 */
package onboarding;

import com.example.file_recovery.ui.splash.GuideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuideFinishAction extends Lambda<Unit> implements Function0<Unit> {
  public final GuideActivity activity;

  public GuideFinishAction(GuideActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Unit invoke() {
    GuideActivity.openLanguageScreen(this.activity);
    return Unit.INSTANCE;
  }
}
