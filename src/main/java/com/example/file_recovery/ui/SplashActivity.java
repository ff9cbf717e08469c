/*
 * Shows the splash screen and decides when to move on to MainActivity, following one of two ad
 * paths chosen by the stored guide_mode flag, which defaults to true. With guide mode on,
 * onEvtMobInitializeSucc loads an interstitial and consumes the matching sticky event, and showAd
 * later shows it. With guide mode off, onCreate creates an AppOpenAdHelper and, unless its session
 * is active, feeds it a tick timer. onStart registers the instance with the shared EventBus and
 * delivers stored sticky events, onStop removes it, and navigateToMain uses the navigated flag to
 * start the main screen at most once.
 */
package com.example.file_recovery.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.view.WindowCompat;

import apptheme.AppTheme;

import com.example.file_recovery.util.AppOpenAdHelper;
import com.example.file_recovery.util.TickObserver;
import com.example.file_recovery.util.KV;
import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import eventbus.EventBus;

import graphics.ColorValue;
import graphics.SystemBarDefaults;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import screens.SplashAdCallback;
import screens.SplashInterstitialLoadCallback;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends ComponentActivity {
    /**
     * Splash progress as a percentage; showAd's ticker adds 1.0 per tick and stops adding at 100.
     */
    public final MutableState<Float> progress = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> keepSplash = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Latched true by navigateToMain; once set, later calls do nothing.
     */
    public boolean navigated;
    public final MutableState<Boolean> adLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> adShowing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> adFailed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> timedOut = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * showAd treats null as no ad and goes straight to MainActivity.
     */
    public InterstitialAd interstitialAd;
    /**
     * Read once when the activity is constructed, with true when the key is absent; later changes
     * to the stored flag don't affect this instance.
     */
    public final boolean guideMode = KV.getBoolean("guide_mode", true);

    /**
     * Acts only in guide mode. It starts loading the interstitial with a plain AdRequest, passing
     * the result to SplashInterstitialLoadCallback, then removes the stored
     * EVT_MOB_INITIALIZE_SUCC sticky event for the subscriber classes of its sticky subscriptions.
     */
    public final void onEvtMobInitializeSucc() {
        if (this.guideMode) {
            setKeepSplash(true);
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", build, new SplashInterstitialLoadCallback(this));
            // Consume the stored initialization event for sticky subscriptions
            EventBus eventBus = EventBus.Holder.INSTANCE;
            // Non-sticky subscriptions are passed over. The first sticky subscription whose stored
            // map is missing or lacks the event ends the method, so the subscriptions after it are
            // left as they are.
            List list = (List) eventBus.subscriptionsByEvent.get("EVT_MOB_INITIALIZE_SUCC");
            if (list != null) {
                for (EventBus.Subscription subscription : (List<EventBus.Subscription>) list) {
                    if (!subscription.sticky) {
                        continue;
                    }
                    // Holding the stickyEvents lock keeps the check and the removal together
                    // against other code using the same lock, such as the delivery loop in
                    // onStart.
                    synchronized (eventBus.stickyEvents) {
                        Map map = (Map) eventBus.stickyEvents.get(subscription.subscriberClassName);
                        if (map != null && map.containsKey("EVT_MOB_INITIALIZE_SUCC")) {
                            map.remove("EVT_MOB_INITIALIZE_SUCC");
                            continue;
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!this.guideMode) {
            setKeepSplash(true);
            AppOpenAdHelper appOpenAdHelper = new AppOpenAdHelper(this, getLifecycle(), new SplashAdCallback(this));
            Disposable timer = appOpenAdHelper.adSession;
            boolean timerInactive = true;
            // A timer starts only when the helper has no session or its session is disposed.
            if (timer != null && !timer.isDisposed()) {
                timerInactive = false;
            }
            if (timerInactive) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Emits 1 to 14, the first after 500 ms and then every 500 ms, so the last tick
                // arrives at 14 × 500 = 7,000 ms and the stream completes.
                Observable<Long> ticks = Observable.intervalRange(1L, 14, 500, 500, unit);
                Scheduler scheduler = Schedulers.computation();
                // Ticks are produced on the background scheduler and handed to the observer on the
                // main thread.
                ticks.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new TickObserver(appOpenAdHelper));
            }
        }
        // 让状态栏 ----> 沉浸式
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        final class ContentLambda extends Lambda implements Function2 {
            public ContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final SplashActivity splashActivity = SplashActivity.this;
                    // This group with rememberedValue and updateRememberedValue is the expanded
                    // form of remember: the state is created from guideMode on the first
                    // composition only, and the same object comes back on every recomposition.
                    composer.startReplaceableGroup(-492369756);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = SnapshotStateKt.mutableStateOf(Boolean.valueOf(splashActivity.guideMode), SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceableGroup();
                    MutableState<Boolean> guideModeState = (MutableState<Boolean>) remembered;
                    SystemUiController controller = SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1);
                    boolean darkTheme = DarkThemeKt.isSystemInDarkTheme(composer, 0);
                    SystemBarDefaults.setStatusBarColor(controller, ColorValue.statusBarColor, !darkTheme, null, 4, null);
                    SystemBarDefaults.setNavigationBarColor(controller, darkTheme ? ColorValue.darkNavigationBarColor : ColorValue.lightNavigationBarColor, !darkTheme, false, null, 12, null);
                    // The splash content runs inside AppTheme with the same dark-theme flag as the
                    // bars and receives both the activity and the remembered guide-mode state.
                    AppTheme.apply(darkTheme, (Function2) ComposableLambdaKt.composableLambda(composer, -2067962966, true, new SplashContent(SplashActivity.this, guideModeState)), composer, 48, 0);
                }
                return Unit.INSTANCE;
            }
        }
        ComposableLambdaImpl block = new ComposableLambdaImpl(1186672423, true, null);
        block.update(new ContentLambda());
        ComponentActivityKt.setContent(this, null, (Function2) block);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is keyed by class name, so all SplashActivity instances share one
        // subscriber set.
        EventBus eventBus = EventBus.Holder.INSTANCE;
        String name = SplashActivity.class.getName();
        boolean firstRegistration;
        synchronized (eventBus.registeredSubscribers) {
            Set set = (Set) eventBus.registeredSubscribers.get(name);
            if (set == null) {
                set = new CopyOnWriteArraySet<>();
                eventBus.registeredSubscribers.put(name, set);
                firstRegistration = true;
            } else {
                firstRegistration = false;
            }
            // An instance already in the set returns here, skipping both event resolution and
            // sticky delivery.
            if (set.contains(this)) {
                return;
            }
            set.add(this);
        }
        // Resolve once which events this class is subscribed to
        if (firstRegistration && (List) eventBus.eventsBySubscriber.get(name) == null) {
            synchronized (eventBus.eventsBySubscriber) {
                if ((List) eventBus.eventsBySubscriber.get(name) == null) {
                    CopyOnWriteArrayList list = new CopyOnWriteArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) eventBus.subscriptionsByEvent.entrySet()) {
                        for (EventBus.Subscription subscription : (List<EventBus.Subscription>) entry.getValue()) {
                            try {
                                if (Class.forName(subscription.subscriberClassName).isAssignableFrom(SplashActivity.class)) {
                                    list.add((String) entry.getKey());
                                    subscription.matchedClassNames.add(name);
                                }
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    eventBus.eventsBySubscriber.put(name, list);
                }
            }
        }
        // Deliver the events stored for this class
        Map map = (Map) eventBus.stickyEvents.get(SplashActivity.class.getName());
        // The map is looked up before the lock is taken, then iterated while holding stickyEvents,
        // so removals under the same lock wait until delivery ends.
        if (map != null) {
            synchronized (eventBus.stickyEvents) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    eventBus.deliverSticky(this, (String) entry.getKey(), entry.getValue());
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus eventBus = EventBus.Holder.INSTANCE;
        String name = SplashActivity.class.getName();
        // Removes only this instance; the per-class set stays in the map even when empty, so a
        // later onStart finds it and doesn't resolve events again.
        synchronized (eventBus.registeredSubscribers) {
            Set set = (Set) eventBus.registeredSubscribers.get(name);
            if (set != null && set.contains(this)) {
                set.remove(this);
            }
        }
    }

    public final float getProgress() {
        return this.progress.getValue().floatValue();
    }

    public final void setKeepSplash(boolean keep) {
        this.keepSplash.setValue(Boolean.valueOf(keep));
    }

    public final boolean isAdShowing() {
        return this.adShowing.getValue();
    }

    /**
     * Shows the loaded interstitial and leaves once it is dismissed or fails to show; with no ad
     * it goes to MainActivity at once, and a finishing activity does nothing.
     */
    public final void showAd() {
        if (isFinishing()) {
            return;
        }

        InterstitialAd ad = this.interstitialAd;
        if (ad == null) {
            navigateToMain();
            return;
        }

        // The callback is attached before show, so a dismissal or failure right after showing
        // still reaches navigateToMain; clicks, impressions and the shown event are ignored.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                navigateToMain();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError error) {
                Intrinsics.checkNotNullParameter(error, "var1");
                navigateToMain();
            }

            @Override
            public final void onAdImpression() {
            }

            @Override
            public final void onAdShowedFullScreenContent() {
            }
        });

        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }

        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Emits 1 to 100, starting at once and then every 70 ms, so the last tick comes at 99 × 70
        // = 6,930 ms. It runs on RxJava's default computation scheduler, and observeOn moves the
        // handlers to the main thread. Each handler acts only while interstitialAd is null and the
        // activity isn't finishing: a tick then adds one point, so 57 becomes 58, and completion
        // or an error goes to MainActivity.
        Observable<Long> ticks = Observable.intervalRange(1L, 100, 0, 70, unit);
        ticks.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public final void onSubscribe(Disposable d) {
                Intrinsics.checkNotNullParameter(d, "d");
            }

            @Override
            public final void onNext(Long t) {
                if (SplashActivity.this.interstitialAd == null && !isFinishing()) {
                    if (getProgress() < 100.0f) {
                        progress.setValue(Float.valueOf(getProgress() + 1.0f));
                    }
                }
            }

            @Override
            public final void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                if (SplashActivity.this.interstitialAd == null && !isFinishing()) {
                    navigateToMain();
                }
            }

            @Override
            public final void onComplete() {
                if (SplashActivity.this.interstitialAd == null && !isFinishing()) {
                    navigateToMain();
                }
            }
        });
    }

    public final void navigateToMain() {
        // Several paths can reach this: ad dismissal, failure to show, and the ticker's completion
        // or error. The navigated latch together with isFinishing starts MainActivity at most
        // once, and finish closes the splash so Back doesn't return to it.
        if (!isFinishing() && !navigated) {
            navigated = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
