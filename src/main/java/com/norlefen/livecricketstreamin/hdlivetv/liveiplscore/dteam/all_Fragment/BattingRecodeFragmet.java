/*
 * Lists nine fixed batting record categories, and a tap opens RecordsPreviewsActivity with the
 * tapped name as the "Record Name" extra. Taps bump a static counter in HelperClass. When it
 * matches the ad_click preference and interstitial ads are on, a non-cancelable dialog appears and
 * an interstitial is requested from either the Google or the AppLovin ad manager. After
 * HelperClass.Interstitial_ad_time the activity is started and the ad, if available, is shown. In
 * every other case the activity opens at once. Preferance supplies all the ad switches.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.AdManager_AppLovin;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.RecordClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Preferance;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.RecyclerItemClickListener;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.RecyclerViewMatchAdapter;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity.RecordsPreviewsActivity;

import java.util.ArrayList;

public class BattingRecodeFragmet extends Fragment {

   RecyclerView recycler_view;

   /**
    * Holds RecordClass rows typed as Object for RecyclerViewMatchAdapter, in the same order as
    * string_list.
    */
   ArrayList<Object> dataClass_list = new ArrayList<>();
   RecyclerViewMatchAdapter recyclerView_adapter;
   /**
    * Name of the last tapped row; the delayed runnables read it when they start the activity.
    */
   public String str_string;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {

      View rootView = inflater.inflate(R.layout.fragment_batting, container, false);

      recycler_view = rootView.findViewById(R.id.list_view);

      // Each string becomes a RecordClass name, and a tap passes that name on as the extra.
      String[] string_list = {"Most Run", "Most Sixes", "Highest Scores", "Best Batting Strike Rate", "Most Fifties", "Most Centuries", "Fastest Fifties", "Fastest Centuries", "Best Batting Average"};

      RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
      recycler_view.setLayoutManager(layoutManager);


      // onCreateView can run again on the same fragment instance when its view is recreated;
      // clearing first keeps nine rows instead of adding another nine.
      dataClass_list.clear();

      for (String s : string_list) {
         Add_Data(s);
      }

      recyclerView_adapter = new RecyclerViewMatchAdapter(getActivity(), dataClass_list);
      recycler_view.setAdapter(recyclerView_adapter);

      recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
         @Override
         public void onItemClick(View view, final int position) {
            // The position is looked up in dataClass_list, the list handed to the adapter.
            str_string = ((RecordClass) dataClass_list.get(position)).getName();

            // Every tap increments the shared counter, and an ad is tried only on an exact match
            // with ad_click. For example, with ad_click 3 the third tap tries an ad. The counter
            // restarts at every ad turn, whether or not an ad shows.
            HelperClass.on_ad_show++;
            // If ad_click stays at its default 0, a counter starting from 0 or above never equals
            // it after the increment, so taps open the activity directly.
            if (HelperClass.on_ad_show == Preferance.get_int_pref_Value(getActivity(), "ad_click", 0)) {
               HelperClass.on_ad_show = 0;
               // Ads are tried only when interstitial_ads is on; google_ad is checked before
               // applovin_ad, so with both on the Google path is taken.
               if (Preferance.get_Boolean_pref_Value(getActivity(), "interstitial_ads", false)) {
                  if (Preferance.get_Boolean_pref_Value(getActivity(), "google_ad", false)) {

                     // Non-cancelable, so it stays up through the delay until the code below
                     // dismisses it.
                     final ProgressDialog progressDg = new ProgressDialog(getActivity(), R.style.progress);
                     progressDg.setMessage("Ads Showing..");
                     progressDg.setCancelable(false);
                     progressDg.show();
                     final AdManager adManager = AdManager.getInstance();
                     // Loading starts now, so the ad has Interstitial_ad_time to become ready
                     // before getAd is read.
                     adManager.createAd(getActivity());

                     new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           // The fragment may have been detached during the delay, and without an
                           // activity there is nothing to start the screen from.
                           if (getActivity() == null) {
                              return;
                           }
                           Intent intent = new Intent(getActivity(), RecordsPreviewsActivity.class);
                           intent.putExtra("Record Name", str_string);
                           // In both ad paths the record screen is started before the ad is shown.
                           startActivity(intent);

                           if (isConnected()) {
                              // An empty g_intertitial preference skips the Google ad and only
                              // closes the dialog.
                              if (!Preferance.get_String_pref_Value(getActivity(), "g_intertitial", "").isEmpty()) {
                                 InterstitialAd cutomInterstitial = adManager.getAd();
                                 try {
                                    if (cutomInterstitial != null) {
                                       cutomInterstitial.show(getActivity());
                                       cutomInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                          @Override
                                          public void onAdDismissedFullScreenContent() {
                                             super.onAdDismissedFullScreenContent();
                                             HelperClass.on_ad_show = 0;
                                             // The dialog stays up while the ad is on screen and
                                             // closes when the user dismisses the ad or when it
                                             // fails to show.
                                             progressDg.dismiss();

                                          }

                                          @Override
                                          public void onAdFailedToShowFullScreenContent(AdError adError) {
                                             super.onAdFailedToShowFullScreenContent(adError);
                                             progressDg.dismiss();
                                          }
                                       });

                                    } else {
                                       // No ad loaded yet, so the dialog closes.
                                       progressDg.dismiss();


                                    }
                                 } catch (Exception e) {

                                    // An exception while showing the ad is logged and the dialog
                                    // is closed, so the dialog does not stay open.
                                    e.printStackTrace();
                                    progressDg.dismiss();
                                 }


                              } else {
                                 progressDg.dismiss();
                              }

                           } else {
                              progressDg.dismiss();
                           }
                        }
                     }, HelperClass.Interstitial_ad_time);

                  } else if (Preferance.get_Boolean_pref_Value(getActivity(), "applovin_ad", false)) {

                     final ProgressDialog progressDg = new ProgressDialog(getActivity(), R.style.progress);
                     progressDg.setMessage("Ads Showing..");
                     progressDg.setCancelable(false);
                     progressDg.show();
                     final AdManager_AppLovin adManager_appLovin = AdManager_AppLovin.getInstance();
                     adManager_appLovin.createAd(getActivity());
                     new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           if (getActivity() == null) {
                              return;
                           }
                           Intent intent = new Intent(getActivity(), RecordsPreviewsActivity.class);
                           intent.putExtra("Record Name", str_string);
                           startActivity(intent);
                           // The counter resets whether or not the ad was ready.
                           MaxInterstitialAd ad = adManager_appLovin.getAd();
                           // Unlike the Google path, this one checks neither connectivity nor
                           // g_intertitial; isReady alone decides.
                           if (ad.isReady()) {
                              // The dialog closes right after showAd returns, not when the ad is
                              // closed.
                              ad.showAd();
                              HelperClass.on_ad_show = 0;
                              progressDg.dismiss();

                           } else {
                              HelperClass.on_ad_show = 0;
                              progressDg.dismiss();

                           }
                        }
                     }, HelperClass.Interstitial_ad_time);


                  } else {
                     // Ads are on but neither network is selected, so the activity opens directly.
                     Intent intent = new Intent(getActivity(), RecordsPreviewsActivity.class);
                     intent.putExtra("Record Name", str_string);
                     startActivity(intent);
                  }
               } else {
                  // interstitial_ads is off, so the activity opens directly even though the
                  // counter was already reset.
                  Intent intent = new Intent(getActivity(), RecordsPreviewsActivity.class);
                  intent.putExtra("Record Name", str_string);
                  startActivity(intent);
               }

            } else {

               Intent intent = new Intent(getActivity(), RecordsPreviewsActivity.class);
               intent.putExtra("Record Name", str_string);
               startActivity(intent);

            }
         }

         @Override
         public void onItemLongClick(View view, int position) {

         }
      }));

      return rootView;
   }

   private void Add_Data(String team_name) {
      RecordClass data_class = new RecordClass(team_name);
      data_class.setName(team_name);
      dataClass_list.add(data_class);
   }

   /**
    * Returns false when the fragment has no activity, because the resulting exception is caught,
    * and also when the active network is missing, unavailable or disconnected.
    */
   public boolean isConnected() {
      boolean connected = false;
      try {
         ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

         NetworkInfo netInfo = cm.getActiveNetworkInfo();
         if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
            connected = true;
         }
         return connected;
      } catch (Exception e) {

         return false;
      }

   }


}
