/*
 * Sets up the home screen: when HelperClass.Live_score is set it requests the match list and shows
 * the list view, otherwise it shows the no-result text. In both cases it wires four text views to
 * open the other screens. The request builds its own Retrofit client on each call and sets the
 * adapter only on a 200 response with a body, so until then the list is empty. The update dialog
 * is shown from onCreate when HelperClass.Update_dg is set.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.live_Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.CameraApplication;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.HelperClass;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Model.Multimatch;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.ApiCall;
import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.circ_Adapter.MultipleAllMatchAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Home screen: the match list from the scores API, entries to the other screens, and the update
 * prompt when the Remote Config asks for it. If live scores are off, it shows a no-result message
 * instead of the list.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Kept as a field so the Retrofit callback, which runs later, can set its adapter.
     */
    public RecyclerView recycler_view;
    TextView txt_no_result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        recycler_view = findViewById(R.id.recycler_matches_view);
        txt_no_result = findViewById(R.id.txt_no_result);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // The request is asynchronous, so the list is already visible but empty until onResponse
        // sets its adapter.
        if (HelperClass.Live_score) {
            get_All_Matches();
            txt_no_result.setVisibility(View.GONE);
            recycler_view.setVisibility(View.VISIBLE);
        } else {
            txt_no_result.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
        }

        // Each tap starts a new instance of the target screen.
        open_on_click(R.id.txt_schedule, MatchScheduleActivity.class);
        open_on_click(R.id.txt_venues, MatchVenuesActivity.class);
        open_on_click(R.id.txt_records, CricketRecordActivity.class);
        open_on_click(R.id.txt_results, RecentMatchMainActivity.class);

        // Checked on every creation of this screen, so a recreation such as a rotation shows the
        // dialog again while the flag stays set.
        if (HelperClass.Update_dg) {
            show_Update_Dialog();
        }
    }

    /**
     * screen is final so the anonymous listener can capture it.
     */
    private void open_on_click(int viewId, final Class<?> screen) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, screen));
            }
        });
    }

    /**
     * Nothing is requested when there is no network.
     */
    public void get_All_Matches() {
        // Returning here leaves the list without an adapter, so only the toast tells the user why
        // it is empty.
        if (!RecentMatchMainActivity.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // Gson turns the JSON response into the ArrayList<Multimatch> that the callback below
        // expects.
        ApiCall api = new Retrofit.Builder().baseUrl("http://scores.example/api/values/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiCall.class);
        // Retrofit runs the call off the main thread and delivers both callbacks on the main
        // thread, where touching the views is allowed.
        api.getAllMatches().enqueue(new Callback<ArrayList<Multimatch>>() {
            @Override
            public void onResponse(Call<ArrayList<Multimatch>> call, Response<ArrayList<Multimatch>> response) {
                // Other status codes and empty bodies are ignored without a message; only a call
                // that fails outright reaches onFailure.
                if (response.code() == 200 && response.body() != null) {
                    // Each response sets a new adapter, replacing any earlier one.
                    recycler_view.setAdapter(new MultipleAllMatchAdapter(StartActivity.this, response.body(), CameraApplication.image_url));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Multimatch>> call, Throwable t) {
                // onFailure covers transport errors such as no connection or timeouts, not HTTP
                // error codes.
                Toast.makeText(StartActivity.this, getString(R.string.inter_conn_weak), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The button opens the store page of HelperClass.Update_pkg.
     */
    private void show_Update_Dialog() {
        // The builder keeps the default cancelable state, so back dismisses the dialog without
        // updating.
        new AlertDialog.Builder(this)
                .setTitle(HelperClass.Update_title)
                .setMessage(HelperClass.Update_msg1 + "\n" + HelperClass.Update_msg2)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_VIEW on the store web address lets the system choose a store app
                        // or browser; if none can handle it, startActivity throws
                        // ActivityNotFoundException.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + HelperClass.Update_pkg)));
                    }
                })
                .show();
    }
}
