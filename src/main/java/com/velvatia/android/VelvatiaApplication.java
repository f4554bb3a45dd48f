/*
 * Sets up the app process and tracks which activity is in front. onCreate registers this object
 * with the process lifecycle, starts Firebase, fills the injected fields through the Dagger
 * component, enables crash reporting and AdTrace, enables the messaging service component and
 * schedules one wakeup alarm. The ActivityTracker registered near the end of onCreate forwards
 * resume and pause to AdTrace. It also stores the resumed activity in a static weak reference,
 * which notifyMainActivityFirebase reads to refresh the main screen's badge. The
 * foreground/background handlers at the bottom have empty bodies and are reached through
 * VelvatiaApplication_LifecycleAdapter.
 */
package com.velvatia.android;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.velvatia.android.data.enums.PackageInstaller;
import com.velvatia.android.di.application.ApplicationComponent;
import com.velvatia.android.di.application.DaggerApplicationComponent;
import com.velvatia.android.receiver.ServiceWakeupReceiver;
import com.velvatia.android.service.VelvatiaFirebaseMessagingService;
import com.velvatia.android.ui.main.MainActivity;
import com.velvatia.android.utils.ErrorLogger;
import com.velvatia.android.utils.tapsellads.AdCache;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceConfig;
import io.adtrace.sdk.LogLevel;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class VelvatiaApplication extends MultiDexApplication implements HasServiceInjector, HasActivityInjector, LifecycleObserver {

    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    PackageInstaller packageInstaller;
    /**
     * Replaced on every activity resume and null until the first one. It is weak so this static
     * field does not keep a finished activity alive.
     */
    static WeakReference<Activity> currentActivity;
    /**
     * onCreate sets this to a new AdCache, overwriting any value setSessionManager stored before
     * then.
     */
    private AdCache sessionManager;
    /**
     * dagger.android asks the Application for these injectors when a service or activity injects
     * itself, so they must be ready before any component starts.
     */
    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    public AdCache getSessionManager() {
        return sessionManager;
    }

    /**
     * Configures AdTrace with verbose logging and starts it. onCreate calls this before
     * registering ActivityTracker, so AdTrace is started before that tracker's onResume and
     * onPause calls.
     */
    public void initAdTrace() {
        AdTraceConfig adTraceConfig = new AdTraceConfig(this, "YOUR_ADTRACE_APP_TOKEN", "production");
        adTraceConfig.setLogLevel(LogLevel.VERBOSE);

        AdTrace.onCreate(adTraceConfig);
    }

    /**
     * Receives callbacks for every activity of the app. Only resume and pause do any work.
     */
    private static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            AdTrace.onResume();
            // Overwritten on each resume, so it points at the most recently resumed activity, and
            // it keeps pointing there after that activity pauses.
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AdTrace.onPause();

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    public void setSessionManager(AdCache sessionManager) {
        this.sessionManager = sessionManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void scheduleAlarm(Context context)
    {

        Intent alarmIntent = new Intent(this, ServiceWakeupReceiver.class);
        // The fixed request code and flags of 0 return the same PendingIntent on a later call.
        // AlarmManager.set then replaces the earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(),
                234324243, alarmIntent, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Wall-clock milliseconds, the time base that RTC_WAKEUP alarms use.
        long firstMillis = System.currentTimeMillis();
        // fires one day from now
        alarmManager.set(AlarmManager.RTC_WAKEUP, firstMillis + 86400000L, pendingIntent);
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate() {
        super.onCreate();
        // Registers this app with the process-wide lifecycle, which drives the handlers below
        // through VelvatiaApplication_LifecycleAdapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FirebaseApp.initializeApp(this);
        ApplicationComponent.Builder componentBuilder = DaggerApplicationComponent.builder();
        // Binds this Application into the component, so objects in the graph that ask for the
        // application receive this instance.
        componentBuilder.application(this);
        // Fills the @Inject fields. serviceInjector() and activityInjector() return null until this has
        // run.
        componentBuilder.build().inject(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        initAdTrace();
        // Below API 21, installIfNeeded asks Google Play services to update the security provider.
        // Both failure types are printed and logged, and startup continues.
        if (android.os.Build.VERSION.SDK_INT < 21) {
                try {
                    ProviderInstaller.installIfNeeded(getApplicationContext());
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                    ErrorLogger.log(e);
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                    ErrorLogger.log(e);
                }
            }



        // make sure the messaging service component is enabled
        ComponentName receiver = new ComponentName(this, VelvatiaFirebaseMessagingService.class);
        // DONT_KILL_APP keeps the running process alive while the component's enabled state
        // changes.
        getPackageManager().setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        PowerManager powerManager= (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running, even with the screen off, while the alarm is
        // scheduled. It is released right after.
        PowerManager.WakeLock partialWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "MyApp::MyWakelockTag");
        partialWakeLock.acquire();
        scheduleAlarm(getApplicationContext());
        partialWakeLock.release();
        // Registered after AdTrace is set up, so the tracker's AdTrace calls come after
        // initAdTrace.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        sessionManager = new AdCache();

    }

    // region NOTIFICATION BADGE
    public static void notifyMainActivityFirebase(){
        // Does nothing when no activity has resumed yet or the last resumed one has been
        // collected.
        if(currentActivity!=null && currentActivity.get()!=null) {
            currentActivity.get().getLocalClassName();
            // Compares the activity's class name relative to the app package and casts to
            // MainActivity only after it matches.
            if (currentActivity.get().getLocalClassName().equals("ui.main.MainActivity")) {
                ((MainActivity) currentActivity.get()).updateNotificationBadge("velvatiaFirebaseService");
            }
        }
    }
    // endregion

    @Override
    public void onTrimMemory(int level) {

            // Glide trims its caches for the same level before the framework handles it.
            Glide.get(getApplicationContext()).onTrimMemory(level);
            super.onTrimMemory(level);

    }


    // region ===================== Foreground/Background Session detection =====================
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground(){

    }

    /**
     * ProcessLifecycleOwner sends these events for the app as a whole rather than per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onMoveToBackgroundPause(){

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onMoveToForegroundResume(){

    }
    // endregion
}
