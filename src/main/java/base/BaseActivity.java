package base;

import compat.CompatActivity;

/**
 * Base of the app's view-based screens.
 */
public class BaseActivity extends CompatActivity {
}
