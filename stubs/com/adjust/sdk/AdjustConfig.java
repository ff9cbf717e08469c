// Stand-in for the Adjust SDK (not rebuilt): the configuration the app builds.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
    final String appToken;
    final String environment;
    LogLevel logLevel = LogLevel.INFO;
    boolean sendInBackground;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    /**
     * This stub ignores all five arguments; the Adjust SDK keeps the app secret in its config.
     */
    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setSendInBackground(boolean sendInBackground) {
        this.sendInBackground = sendInBackground;
    }
}
