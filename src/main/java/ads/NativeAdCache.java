package ads;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Native ads cached by slot, with the key and extras kept beside each; the hub destroys and
 * clears them when it is destroyed.
 */
public final class NativeAdCache {
    public static final Map<String, NativeAd> nativeAds = new HashMap<>();
    public static final Map<String, String> nativeAdKeys = new HashMap<>();
    public static final Map<String, Object> nativeAdExtras = new HashMap<>();
}
