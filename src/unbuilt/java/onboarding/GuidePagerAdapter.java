package onboarding;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import runtime.NullChecks;

/**
 * Pager adapter for the guide, with a fixed count of four pages.
 */
public final class GuidePagerAdapter extends FragmentStateAdapter {
  public GuidePagerAdapter(FragmentActivity activity) {
    super(activity);
    NullChecks.checkParameter(activity, "activity");
  }

  @Override
  public final int getItemCount() {
    return 4;
  }
}
