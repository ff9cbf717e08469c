/*
 * Returns the Firebase Analytics instance for the application context that Utils.getApp supplies.
 */
package analytics;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's Firebase Analytics instance. */
public final class Analytics {
    public static FirebaseAnalytics getInstance() {
        return FirebaseAnalytics.getInstance(Utils.getApp());
    }
}
