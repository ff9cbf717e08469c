package appopen;

/**
 * Told when an app-open ad was shown, or that none could be.
 */
public interface ShowAdListener {
    void onShowAdComplete();

    void onAdUnavailable(boolean loadFailed);
}
