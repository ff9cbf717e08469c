/*
 * Returns ServiceLocator's static application, which is null until it is assigned.
 */
package app.startup;

import android.content.Context;

public final class AppContext {
    public static Context get() {
        return ServiceLocator.application;
    }
}
