package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;

/**
 * Holds the base URLs of player and team images, and shows an app-open ad each time the app comes
 * to the foreground.
 */
public class CameraApplication extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static String image_url = "http://scores.example/images/";
    public static String team_url = "http://scores.example/images/teams/";

    /**
     * The started activity that an app-open ad is shown over; null while none is started.
     */
    private Activity current_activity;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        registerActivityLifecycleCallbacks(this);
        // CameraApplication_LifecycleAdapter hands the process's ON_START to onMoveToForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Loads an app-open ad with the stored "g_open" unit when Google ads are on, and shows it over
     * the current activity once loaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (Preferance.get_Boolean_pref_Value(this, "google_ad", false)) {
            AppOpenAd.load(this, Preferance.get_String_pref_Value(this, "g_open", ""), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    if (current_activity != null) {
                        appOpenAd.show(current_activity);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        current_activity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (current_activity == activity) {
            current_activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
