package appopen;

/**
 * Marks a screen over which no app-open ad is started.
 */
public interface AdExcludedActivity {
}
