/*
 * Gives fragments shared helpers: a SwipeRefreshLayout spinner toggle, a blocking progress dialog,
 * a toast guard, a connectivity check and a Retrofit client for the ApiCall interface. The
 * dialog's context is captured in onCreate, so start_progress depends on onCreate having run, and
 * progress_close dismisses the dialog that start_progress created last. Each Get_Retro_Object call
 * builds a fresh OkHttp client and Retrofit instance.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.Utility.ApiCall;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseFrag extends Fragment {
    public ProgressDialog progress_Dg;
    public Retrofit retrofit;
    private Context ctx;

    @Override
    public void onCreate(Bundle saveId) {
        super.onCreate(saveId);
        ctx = getContext();
    }


    /**
     * A null layout, or one that is already refreshing, is left alone, so repeated calls change
     * nothing.
     */
    public void showProgress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    public void start_progress(String msg) {
        // Each call replaces the field, so a dialog still open from an earlier call can no longer
        // be reached by progress_close.
        progress_Dg = new ProgressDialog(ctx);
        progress_Dg.setIndeterminate(true);
        progress_Dg.setMessage(msg);
        progress_Dg.setCanceledOnTouchOutside(false);
        progress_Dg.show();
    }

    public void progress_close() {
        if (progress_Dg != null) {
            if (progress_Dg.isShowing()) {
                progress_Dg.dismiss();
            }
        }

    }


    public void hide_progress(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

/**
 * Returns false for a null context, for no active or connected network, and for any exception
 * while querying the service.
 */
public static boolean isNetworkAvailable(Context context ) {
    if (context == null)  return false;

    try {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        }
    } catch (Exception e) {
    }

    return false;
}


    public Retrofit SetRetro_Fit_Object(String url) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs the headers and full bodies of requests and responses.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(180, TimeUnit.SECONDS);
        httpClient.readTimeout(180, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(true);

        // Retrofit requires the base URL to end in "/"; otherwise baseUrl throws
        // IllegalArgumentException.
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        // The last built instance is kept in the field.
        return retrofit;
    }

    public void show_Toast_Msg(Context context, String msg) {
        // Skips the toast once the fragment has no activity, even though the toast itself uses the
        // context passed in.
        if (getActivity() != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }


    public ApiCall Get_Retro_Object(String url_path) {
        // Returns a proxy whose methods make the HTTP calls declared in ApiCall against url_path.
        return SetRetro_Fit_Object(url_path).create(ApiCall.class);
    }

}
