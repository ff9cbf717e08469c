// Stand-in for the Play in-app review flow (ReviewManager's request and launch of the review card):
// the request completes at once without showing anything, and is written to logcat.
package app.startup;

import android.util.Log;

public final class RatingHelper {
    public static final RatingHelper INSTANCE = new RatingHelper();

    public void requestRating() {
        Log.d("InAppReview", "review requested; completes without a review card");
    }
}
