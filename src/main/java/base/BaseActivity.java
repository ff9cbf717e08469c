package base;

import compat.CompatActivity;

/**
 * Base of the app's view-based screens.
 */
public class BaseActivity extends CompatActivity {
    /** How many native ads the screen shows (its ad slot loads only when above 0). */
    public int nativeAdCount() {
        return 1;
    }
}
