package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.recovery.checkmax.Hancer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Native ads of the screens that show one in a container: each screen's ad is loaded by trying its
 * units in order until one fills, and kept in NativeAdCache under the screen's name. The container
 * shows only while its screen holds an ad; a paused screen shows a new ad when it resumes.
 */
public final class NativeAdManager {
    public static final Map<String, ViewGroup> containers = new HashMap<>();
    public static final Set<String> paused = new HashSet<>();

    public static void loadAds(Activity activity, String[] adUnitIds, ViewGroup container) {
        containers.put(key(activity), container);
        show(activity);
        loadFrom(activity, adUnitIds, 0);
    }

    /** Loads one unit's ad for the screen unless it already holds one. */
    public static void load(Activity activity, String adUnitId) {
        if (!NativeAdCache.nativeAds.containsKey(key(activity))) {
            loadFrom(activity, new String[]{adUnitId}, 0);
        }
    }

    public static void resume(Activity activity, boolean showAd, Context context) {
        paused.remove(key(activity));
        if (showAd) {
            show(activity);
        }
    }

    public static void pause(Activity activity) {
        paused.add(key(activity));
    }

    public static void destroy(Activity activity) {
        String key = key(activity);
        containers.remove(key);
        paused.remove(key);
        NativeAdCache.nativeAdKeys.remove(key);
        NativeAd ad = NativeAdCache.nativeAds.remove(key);
        if (ad != null) {
            ad.destroy();
        }
    }

    private static void loadFrom(Activity activity, String[] adUnitIds, int index) {
        if (index >= adUnitIds.length) {
            return;
        }
        String key = key(activity);
        new AdLoader.Builder(activity, adUnitIds[index]).forNativeAd(ad -> {
            // A screen destroyed meanwhile takes no ad.
            if (activity.isDestroyed() || !containers.containsKey(key)) {
                ad.destroy();
                return;
            }
            Hancer.checkHance(adUnitIds[index], ad);
            NativeAd old = NativeAdCache.nativeAds.put(key, ad);
            if (old != null) {
                old.destroy();
            }
            NativeAdCache.nativeAdKeys.put(key, adUnitIds[index]);
            if (!paused.contains(key)) {
                show(activity);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadFrom(activity, adUnitIds, index + 1);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private static void show(Activity activity) {
        ViewGroup container = containers.get(key(activity));
        if (container != null) {
            container.setVisibility(NativeAdCache.nativeAds.containsKey(key(activity)) ? View.VISIBLE : View.GONE);
        }
    }

    private static String key(Activity activity) {
        return activity.getClass().getName();
    }
}
