/*
 * Supplies the onboarding pages to a ViewPager2. For each position it builds a GuidePageFragment
 * and gives it the image, title and description ids at that index of three parallel arrays.
 */
package onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import net.fileminer.android.R;

public final class GuidePagerAdapter extends FragmentStateAdapter {
  public GuidePagerAdapter(FragmentActivity activity) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final int getItemCount() {
    // This count must not exceed the length of the three arrays, which hold four entries each;
    // position 3 is the last valid index.
    return 4;
  }

  private static final int[] IMAGES = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4};
  private static final int[] TITLES = {R.string.guide_title_1, R.string.guide_title_2, R.string.guide_title_3, R.string.guide_title_4};
  private static final int[] DESCRIPTIONS = {R.string.guide_desc_1, R.string.guide_desc_2, R.string.guide_desc_3, R.string.guide_desc_4};

  @Override
  public final Fragment createFragment(int position) {
    GuidePageFragment fragment = new GuidePageFragment();
    fragment.setImageRes(IMAGES[position]);
    fragment.setTitleRes(TITLES[position]);
    fragment.setDescRes(DESCRIPTIONS[position]);
    return fragment;
  }
}
