// Stand-in for the Google Mobile Ads SDK (not rebuilt): the status handed to the initialisation listener.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
