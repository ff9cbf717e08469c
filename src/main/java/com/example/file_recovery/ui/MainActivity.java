/*
 * Hosts the app's Compose UI, colors the system bars from the system dark theme, and logs a
 * screen_view analytics event when the navigation route changes. onCreate installs the content.
 * Each time that content is composed, the activity is registered again as the only listener on the
 * remembered NavHostController. onDestinationChanged compares each destination's route with
 * currentScreenName, so a route is logged only when it changes. Saved and restored state bundles
 * above bundleSizeLimitKb kilobytes are emptied, and onDestroy destroys the cached native ads and
 * empties the shared NativeAdCache.
 */
package com.example.file_recovery.ui;

import ads.NativeAdCache;

import analytics.Analytics;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcel;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;
import com.google.android.gms.ads.nativead.NativeAd;

import graphics.ColorValue;
import graphics.SystemBarDefaults;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screens.MainScreen;

public final class MainActivity extends FragmentActivity implements NavController.OnDestinationChangedListener {
    /**
     * Route of the last logged screen; it starts empty, so the first destination is logged unless
     * its route is itself empty.
     */
    public String currentScreenName = "";

    /**
     * 限制传递给Activity生命周期方法的Bundle大小。
     */
    public final int bundleSizeLimitKb = 300;

    /**
     * Gets the size in bytes by writing the bundle into a pooled Parcel and reading dataSize; the
     * finally block returns the Parcel to the pool even when writing throws, for example on a
     * value that can't be parceled.
     */
    public final int measureBundleSize(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "obtain()");
        try {
            parcel.writeBundle(bundle);
            return parcel.dataSize();
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The limit is in kilobytes, so the threshold is 300 × 1024 = 307,200 bytes: a
        // 400,000-byte bundle is emptied, a 307,200-byte one is kept. Clearing runs after super
        // has filled the bundle, so all saved state, fragment and view state included, is dropped
        // together.
        if (measureBundleSize(outState) > (long) this.bundleSizeLimitKb * 1024) {
            outState.clear();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        // Same 307,200-byte test on restore; super runs first, so it has already read the bundle
        // when the check runs.
        if (measureBundleSize(savedInstanceState) > (long) this.bundleSizeLimitKb * 1024) {
            savedInstanceState.clear();
        }
    }

    /**
     * 监听导航事件，上报屏幕浏览
     */
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        // 仅当屏幕切换时触发
        if (!Intrinsics.areEqual(this.currentScreenName, destination.getRoute())) {
            // String.valueOf turns a null route into the text "null", and that text becomes the
            // stored name.
            this.currentScreenName = String.valueOf(destination.getRoute());

            // 创建Bundle并填入屏幕名称
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", this.currentScreenName);
            bundle.putString("screen_class", null);

            // 上报事件
            Analytics.getInstance().logEvent("screen_view", bundle);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the status and navigation bars; the bar colors are then set
        // from inside the composition.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        final class ContentLambda extends Lambda implements Function2 {
            public ContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                // Skips the whole body when the composer allows skipping and the change flags show
                // no new input, so the calls below run only on composition or a real
                // recomposition.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SystemUiController controller = SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1);
                    boolean darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                    SystemBarDefaults.setStatusBarColor(controller, ColorValue.statusBarColor, !darkTheme, null, 4, null);
                    SystemBarDefaults.setNavigationBarColor(controller, darkTheme ? ColorValue.darkNavigationBarColor : ColorValue.lightNavigationBarColor, !darkTheme, false, null, 12, null);

                    // Remembered navigation controller, restored across recreation
                    Navigator[] navigators = new Navigator[0];
                    // No extra navigators: no input change ever resets the controller. It lasts as
                    // long as the composition, and after recreation it is rebuilt from its saved
                    // state.
                    NavHostController navController = NavHostControllerKt.rememberNavController(navigators, composer, 8);

                    // Register this activity as destination listener and report the current destination
                    navController.removeOnDestinationChangedListener(MainActivity.this);
                    // Removing first leaves exactly one registration of this activity, however
                    // often this body recomposes.
                    navController.addOnDestinationChangedListener(MainActivity.this);
                    // Adding the listener also reports the current top destination; the equal
                    // route is then not logged again. An empty back stack reports nothing until the
                    // first navigation.
                    if (navController.getCurrentBackStackEntry() != null) {
                        MainActivity.this.onDestinationChanged(navController, navController.getCurrentBackStackEntry().getDestination(), null);
                    }
                    // The screen gets the same darkTheme value and navController used above, so
                    // bars and content follow one theme.
                    MainScreen.content(darkTheme, navController, new MainContentCallback(MainActivity.this), composer, 64);
                }
                return Unit.INSTANCE;
            }
        }
        ComposableLambdaImpl block = new ComposableLambdaImpl(-2144782041, true, null);
        block.update(new ContentLambda());
        ComponentActivityKt.setContent(this, null, (Function2) block);
    }

    @Override
    public final void onDestroy() {
        // Each cached ad is destroyed before the collections are cleared, and null entries are
        // skipped. recreate() also passes through onDestroy, so the cache is emptied then too.
        Iterator<Map.Entry<String, NativeAd>> it = NativeAdCache.nativeAds.entrySet().iterator();
        while (it.hasNext()) {
            NativeAd value = it.next().getValue();
            if (value != null) {
                value.destroy();
            }
        }
        // These collections are static fields of NativeAdCache, so clearing them here empties them
        // for all code that reads the cache.
        NativeAdCache.nativeAds.clear();
        NativeAdCache.nativeAdKeys.clear();
        NativeAdCache.nativeAdExtras.clear();
        super.onDestroy();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Throws before reaching super if the new configuration is null; otherwise the framework
        // handles the change unchanged.
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void recreate() {
        super.recreate();
    }
}
