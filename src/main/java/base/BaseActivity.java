package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's view-based screens.
 */
public class BaseActivity extends AppCompatActivity {
    /** How many native ads the screen shows (its ad slot loads only when above 0). */
    public int nativeAdCount() {
        return 1;
    }
}
