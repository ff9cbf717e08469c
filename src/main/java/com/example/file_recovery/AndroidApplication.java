/*
 * Starts app-wide services when the process is created: onCreate configures and starts the Adjust
 * SDK, registers a lifecycle tracker that forwards activity resume and pause to it, then builds
 * the Room database and puts it, plus two stores built from it, in ServiceLocator's static fields.
 * It then launches a first-open coroutine, puts a FirebaseAnalytics instance and an
 * AppOpenLifecycle in Analytics' static fields, and calls MiscUtil.init last. The two stores read
 * ServiceLocator.database, so the database has to be assigned before they are built.
 */
package com.example.file_recovery;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.example.file_recovery.data.room.AppDatabase;
import com.google.android.ads.app_open.AppOpenLifecycle;
import com.example.file_recovery.util.MiscUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import kd.e_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import app.startup.Analytics;
import app.startup.FirstOpenCoroutineKt;
import app.startup.ServiceLocator;

public final class AndroidApplication extends Application {

    /**
     * Only resume and pause do work here, calling Adjust.onResume and Adjust.onPause for each
     * activity; the other callbacks just check their arguments, which throws if one is null.
     */
    public static final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(outState, "outState");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }

    @Override
	public void onCreate() {
        super.onCreate();

        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        // Adjust app secret id followed by its four parts
        config.setAppSecret(1L, 0L,
                0L, 0L, 0L);
        config.setLogLevel(LogLevel.SUPRESS);
        config.setSendInBackground(true);

        Adjust.onCreate(config);
        // Registered after Adjust.onCreate, so the first onResume reaches an SDK that already has
        // its config.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        ServiceLocator.application = this;

        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(this, AppDatabase.class, "data.db");
        // When the stored schema version differs and no migration is supplied, Room drops and
        // recreates the tables, so stored recycle and hidden file records are lost.
        builder.fallbackToDestructiveMigration();
        ServiceLocator.database = builder.build();
        ServiceLocator.recycleFileStore = ServiceLocator.newRecycleFileStore(ServiceLocator.database);
        ServiceLocator.hiddenFileStore = ServiceLocator.newHiddenFileStore(ServiceLocator.database);

        // Fire-and-forget: the coroutine runs on GlobalScope, is tied to no lifecycle, and
        // onCreate does not wait for it.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FirstOpenCoroutineKt.getAppFirstOpen());
        e_2.f(this);

        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(fa, "getInstance(this)");
        Analytics.firebaseAnalytics = fa;
        Analytics.appOpenLifecycle = new AppOpenLifecycle(this);

        MiscUtil.init(this);
    }
}
