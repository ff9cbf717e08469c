package com.example.file_recovery.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import apptheme.AppTheme;

import checks.NullChecks;

import com.example.file_recovery.util.AppOpenAdHelper;
import com.example.file_recovery.util.TickObserver;
import com.example.file_recovery.util.KV;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.NoResult;

import composehelpers.ComposableLambdas;

import composeinternal.ComposableBlock;

import content.ContentSetter;

import disposables.CancelHandle;

import io.reactivex.rxjava3.disposables.Disposable;

import eventbus.EventBus;

import functions.TwoArgFunction;

import graphics.ColorValue;
import graphics.SystemBarDefaults;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import lambdas.LambdaBase;

import mainthread.MainThreadScheduler;

import operators.SubscribeOnStream;

import reactive.EventStream;
import reactive.StreamObserver;

import runtime.CompositionScope;
import runtime.MutableValue;
import runtime.SnapshotValue;

import schedulerpool.SchedulerPool;

import schedulers.TaskScheduler;

import screens.SplashAdCallback;
import screens.SplashInterstitialLoadCallback;

import state.StateFactory;

import systemui.SystemBarsController;
import systemui.SystemBarsControllers;

import theme.DarkThemeDetector;

import view.WindowLayout;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends ComponentActivity {
    /**
     * Starts at 0. In showAd it rises by 1 per tick and stops at 100.
     */
    public final SnapshotValue progress = (SnapshotValue) StateFactory.mutableStateOf(Float.valueOf(0.0f));
    public final SnapshotValue keepSplash = (SnapshotValue) StateFactory.mutableStateOf(true);
    /**
     * Set once by navigateToMain, so MainActivity is started at most once even when the ad
     * callbacks and the ticker both try to navigate.
     */
    public boolean navigated;
    public final SnapshotValue adLoading = (SnapshotValue) StateFactory.mutableStateOf(Boolean.FALSE);
    public final SnapshotValue adShowing = (SnapshotValue) StateFactory.mutableStateOf(Boolean.FALSE);
    public final SnapshotValue adFailed = (SnapshotValue) StateFactory.mutableStateOf(Boolean.FALSE);
    public final SnapshotValue timedOut = (SnapshotValue) StateFactory.mutableStateOf(Boolean.FALSE);
    public InterstitialAd interstitialAd;
    /**
     * Read once when the activity is constructed, and true when the key is absent. When true, the
     * interstitial path in onEvtMobInitializeSucc runs; when false, the app-open ad path in
     * onCreate runs.
     */
    public final boolean guideMode = KV.getBoolean("guide_mode", true);

    /**
     * Does nothing outside guide mode.
     */
    public final void onEvtMobInitializeSucc() {
        if (this.guideMode) {
            setKeepSplash(true);
            AdRequest build = new AdRequest.Builder().build();
            NullChecks.checkExpressionNotNull(build, "Builder().build()");
            InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", build, new SplashInterstitialLoadCallback(this));
            // Consume the stored initialization event for sticky subscriptions
            EventBus eventBus = EventBus.Holder.INSTANCE;
            List list = (List) eventBus.subscriptionsByEvent.get("EVT_MOB_INITIALIZE_SUCC");
            if (list != null) {
                // Only sticky subscriptions are examined. Each subscriber class that holds a
                // stored copy of the event loses it, so onStart does not deliver it again. The
                // scan ends at the first sticky subscription whose class holds no stored copy.
                for (EventBus.Subscription subscription : (List<EventBus.Subscription>) list) {
                    if (!subscription.sticky) {
                        continue;
                    }
                    // Takes the same lock that onStart holds while delivering stored events.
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
            // A new ticker starts only when the helper has no timer or its timer is cancelled, so
            // a live timer is never doubled.
            if (timer != null && !timer.isDisposed()) {
                timerInactive = false;
            }
            if (timerInactive) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                EventStream ticks = EventStream.interval(14, 500, 500);
                TaskScheduler scheduler = SchedulerPool.background;
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Ticks are produced on the background scheduler and handed to the observer on the
                // main thread. requireNonNull above throws "scheduler is null" before subscribing
                // if the pool has no background scheduler.
                new SubscribeOnStream(ticks, scheduler).observeOn(MainThreadScheduler.get()).subscribe(new TickObserver(appOpenAdHelper));
            }
        }
        // 让状态栏 ----> 沉浸式
        WindowLayout.setDecorFitsSystemWindows(getWindow(), false);

        final class ContentLambda extends LambdaBase implements TwoArgFunction {
            public ContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer = (Composer) composerArg;
                // Same skip rule as in MainActivity: flags masked with 11 equal to 2 while the
                // composer can skip.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final SplashActivity splashActivity = SplashActivity.this;
                    composer.startReplaceableGroup(-492369756);
                    Object remembered = composer.rememberedValue();
                    // The EMPTY sentinel marks the first composition. The guide-mode state is
                    // created from guideMode then and kept across recompositions.
                    if (remembered == CompositionScope.Defaults.EMPTY) {
                        remembered = StateFactory.mutableStateOf(Boolean.valueOf(splashActivity.guideMode));
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceableGroup();
                    MutableValue guideModeState = (MutableValue) remembered;
                    SystemBarsController controller = SystemBarsControllers.remember(composer);
                    boolean darkTheme = DarkThemeDetector.isDarkTheme(composer);
                    ColorValue.Companion companion = ColorValue.companion;
                    SystemBarDefaults.setStatusBarColor(controller, ColorValue.statusBarColor, !darkTheme, null, 4, null);
                    SystemBarDefaults.setNavigationBarColor(controller, darkTheme ? ColorValue.darkNavigationBarColor : ColorValue.lightNavigationBarColor, !darkTheme, false, null, 12, null);
                    AppTheme.apply(darkTheme, (TwoArgFunction) ComposableLambdas.composableLambda(composer, -2067962966, new SplashContent(SplashActivity.this, guideModeState)), composer, 48, 0);
                }
                return NoResult.INSTANCE;
            }
        }
        ComposableBlock block = new ComposableBlock(1186672423, true);
        block.update(new ContentLambda());
        ContentSetter.setContent(this, block);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus eventBus = EventBus.Holder.INSTANCE;
        String name = SplashActivity.class.getName();
        boolean firstRegistration;
        // Registration is per instance, under the class name. An instance that is already present
        // returns here, so neither the event lookup nor sticky delivery runs twice for it.
        synchronized (eventBus.registeredSubscribers) {
            Set set = (Set) eventBus.registeredSubscribers.get(name);
            if (set == null) {
                set = new CopyOnWriteArraySet<>();
                eventBus.registeredSubscribers.put(name, set);
                firstRegistration = true;
            } else {
                firstRegistration = false;
            }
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
                                // A subscription matches when its declared class is SplashActivity
                                // or a supertype of it. A class that cannot be loaded is logged
                                // and that subscription is skipped without failing.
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
        // Every stored event for this class is delivered on each new registration. No entry is
        // removed here.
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
        synchronized (eventBus.registeredSubscribers) {
            Set set = (Set) eventBus.registeredSubscribers.get(name);
            // The set stays in the map even when it becomes empty, so the next onStart is not
            // treated as a first registration.
            if (set != null && set.contains(this)) {
                set.remove(this);
            }
        }
    }

    public final float getProgress() {
        return ((Number) this.progress.getValue()).floatValue();
    }

    public final void setKeepSplash(boolean keep) {
        this.keepSplash.setValue(Boolean.valueOf(keep));
    }

    public final boolean isAdShowing() {
        return (Boolean) this.adShowing.getValue();
    }

    public final void showAd() {
        // Nothing happens once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        InterstitialAd ad = this.interstitialAd;
        // Without a loaded ad the splash moves on at once.
        if (ad == null) {
            navigateToMain();
            return;
        }

        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdDismissedFullScreenContent() {
                // Dismissal and failure to show both lead to MainActivity. navigateToMain ignores
                // repeated calls.
                navigateToMain();
            }

            @Override
            public final void onAdFailedToShowFullScreenContent(AdError error) {
                NullChecks.checkParameterNotNull(error, "var1");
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
        // The ticker drives the progress value and also acts as a fallback. On completion or error
        // it navigates, but only while no ad is held.
        EventStream ticks = EventStream.interval(100, 0, 70);
        ticks.observeOn(MainThreadScheduler.get()).subscribe(new StreamObserver() {
            @Override
            public final void onSubscribe(CancelHandle d) {
                NullChecks.checkParameterNotNull(d, "d");
            }

            @Override
            public final void onNext(Object t) {
                ((Number) t).longValue();
                // Progress advances only while no ad is held and the activity is not finishing,
                // and it stops at 100.
                if (SplashActivity.this.interstitialAd == null && !isFinishing()) {
                    if (getProgress() < 100.0f) {
                        progress.setValue(Float.valueOf(getProgress() + 1.0f));
                    }
                }
            }

            @Override
            public final void onError(Throwable e) {
                NullChecks.checkParameterNotNull(e, "e");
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
        // Starts MainActivity once and finishes the splash, so Back does not return to it.
        if (!isFinishing() && !navigated) {
            navigated = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
