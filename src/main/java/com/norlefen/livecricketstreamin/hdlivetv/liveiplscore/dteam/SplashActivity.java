/*
 * Shows the splash layout and then opens StartActivity. When a network is up, it fetches Firebase
 * Remote Config and copies its flags, ad unit ids and update settings into static HelperClass
 * fields. It also saves the ad values to Preferance and starts ad creation through AdManager or
 * AdManager_AppLovin, then waits 5 seconds before opening StartActivity and perhaps showing an
 * interstitial. nextActivity reads the saved preferences, not HelperClass, so the values must be
 * stored before it runs. Offline, the fetch and ads are skipped and StartActivity opens after 2
 * seconds.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.StartActivity;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Sets HelperClass.on_ad_show back to 0 each time this screen is created, before any
        // config is fetched.
        HelperClass.on_ad_show = 0;

        if (isConnected()) {
            getAllID();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashActivity.this, StartActivity.class));

                }
            }, 2000);

        }
    }

    void getAllID() {

        // Defaults from the XML resource apply to any key the server does not supply; a minimum
        // fetch interval of 0 means each fetch asks the server instead of reusing cached values.
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Passing this activity ties the listener to its lifecycle, so the listener is removed if
        // the activity stops before the fetch finishes.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    mFirebaseRemoteConfig.fetchAndActivate();

                    HelperClass.Live_score = mFirebaseRemoteConfig.getBoolean("live_score");


                    HelperClass.Google_ad = mFirebaseRemoteConfig.getBoolean("google_ad");
                    HelperClass.AppLovin_ad = mFirebaseRemoteConfig.getBoolean("applovin_ad");

                    HelperClass.ADMob_Int = mFirebaseRemoteConfig.getString("g_intertitial");
                    HelperClass.Admob_Native = mFirebaseRemoteConfig.getString("g_native");
                    HelperClass.Open_Ad = mFirebaseRemoteConfig.getString("g_open");
                    HelperClass.Admob_Banner = mFirebaseRemoteConfig.getString("g_banner");
                    HelperClass.AppLovin_Int = mFirebaseRemoteConfig.getString("applovin_interstitial");
                    HelperClass.AppLovin_Native = mFirebaseRemoteConfig.getString("applovin_native");
                    HelperClass.AppLovin_Banner = mFirebaseRemoteConfig.getString("applovin_banner");

                    HelperClass.On_back_random = mFirebaseRemoteConfig.getString("on_back_random");
                    // Integer.valueOf throws NumberFormatException for a value that is not a plain
                    // integer, such as 3.5. Thrown here, it ends onComplete before the preferences
                    // are written and before nextActivity is called.
                    HelperClass.ad_click = Integer.valueOf(mFirebaseRemoteConfig.getString("ad_click"));
                    HelperClass.Interstitial_ad_time = Integer.valueOf(mFirebaseRemoteConfig.getString("interstitial_ad_time"));

                    HelperClass.Interstitial_ads = mFirebaseRemoteConfig.getBoolean("interstitial_ads");

                    // The update values live only in HelperClass memory; they are not saved to
                    // preferences.
                    HelperClass.Update_dg = mFirebaseRemoteConfig.getBoolean("update_dg");
                    HelperClass.Update_pkg = mFirebaseRemoteConfig.getString("update_pkg");
                    HelperClass.Update_msg1 = mFirebaseRemoteConfig.getString("update_msg1");
                    HelperClass.Update_msg2 = mFirebaseRemoteConfig.getString("update_msg2");
                    HelperClass.Update_title = mFirebaseRemoteConfig.getString("update_title");


                    // Only the ad ids, on_back_random, ad_click and the three ad flags are saved;
                    // live_score, interstitial_ad_time and the update fields are not.
                    Preferance.set_String_pref_Value(SplashActivity.this, "g_intertitial", HelperClass.ADMob_Int);
                    Preferance.set_String_pref_Value(SplashActivity.this, "g_native", HelperClass.Admob_Native);
                    Preferance.set_String_pref_Value(SplashActivity.this, "g_open", HelperClass.Open_Ad);
                    Preferance.set_String_pref_Value(SplashActivity.this, "g_banner", HelperClass.Admob_Banner);
                    Preferance.set_String_pref_Value(SplashActivity.this, "applovin_interstitial", HelperClass.AppLovin_Int);
                    Preferance.set_String_pref_Value(SplashActivity.this, "applovin_native", HelperClass.AppLovin_Native);
                    Preferance.set_String_pref_Value(SplashActivity.this, "applovin_banner", HelperClass.AppLovin_Banner);
                    Preferance.set_String_pref_Value(SplashActivity.this, "on_back_random", HelperClass.On_back_random);
                    Preferance.set_int_pref_Value(SplashActivity.this, "ad_click", HelperClass.ad_click);

                    Preferance.set_Boolean_pref_Value(SplashActivity.this, "google_ad", HelperClass.Google_ad);
                    Preferance.set_Boolean_pref_Value(SplashActivity.this, "applovin_ad", HelperClass.AppLovin_ad);
                    Preferance.set_Boolean_pref_Value(SplashActivity.this, "interstitial_ads", HelperClass.Interstitial_ads);


                    // Reads back the flag just saved, so it matches HelperClass.Google_ad. Ad
                    // loading starts here, ahead of the 5000 ms delay in nextActivity, where getAd
                    // is called.
                    if (Preferance.get_Boolean_pref_Value(SplashActivity.this, "google_ad", false)) {
                        AdManager.getInstance().createAd(getApplicationContext());
                    }
                    if (Preferance.get_Boolean_pref_Value(SplashActivity.this, "applovin_ad", false)) {
                        AdManager_AppLovin.getInstance().createAd(SplashActivity.this);
                    }

                    nextActivity();

                } else {
                    // A failed fetch still opens StartActivity, with the values held before.
                    nextActivity();
                }
            }


        });
    }

    private void nextActivity() {

        // After 5000 ms, StartActivity is started first and then any interstitial is shown from
        // this splash activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                startActivity(new Intent(SplashActivity.this, StartActivity.class));


                // These flags come from preferences, so after a failed fetch they hold values
                // saved by an earlier successful run, or false if none were ever saved.
                if (Preferance.get_Boolean_pref_Value(SplashActivity.this, "interstitial_ads", false)) {

                    // Both networks are checked in turn, so with both flags true a Google
                    // interstitial and then an AppLovin one may each be shown.
                    if (Preferance.get_Boolean_pref_Value(SplashActivity.this, "google_ad", false)) {
                        InterstitialAd interstitialAd = AdManager.getInstance().getAd();
                        // Showing needs a live connection, a saved unit id of nonzero length and a
                        // loaded ad; getAd is null-checked before use.
                        if (isConnected() && Preferance.get_String_pref_Value(SplashActivity.this, "g_intertitial", "").length() != 0 && interstitialAd != null) {
                            try {
                                interstitialAd.show(SplashActivity.this);
                                // Both overrides only call super, so dismissing the ad or a
                                // failure to show it triggers no further action here.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                    }
                                });
                            } catch (Exception exception) {
                                    // An exception is only printed; StartActivity has already been
                                    // started, so navigation goes on.
                                    exception.printStackTrace();

                            }


                        }

                    }

                    if (Preferance.get_Boolean_pref_Value(SplashActivity.this, "applovin_ad", false)) {
                        MaxInterstitialAd interstitialAd = AdManager_AppLovin.getInstance().getAd();
                        // showAd runs only when the ad reports it has loaded; otherwise nothing is
                        // shown and no retry is made.
                        if (interstitialAd.isReady()) {
                            interstitialAd.showAd();
                        }
                    }
                }


            }
        }, 5000);
    }

    public boolean isConnected() {

        // Returns true only when an active network exists and reports being both available and
        // connected. No active network gives a null NetworkInfo and so false, and any exception
        // also returns false.
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            return connected;
        }
    }



}
