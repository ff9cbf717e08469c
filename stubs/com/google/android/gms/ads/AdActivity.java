// Stand-in for the Google Mobile Ads SDK (not rebuilt): the SDK's own activity, never started here.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
