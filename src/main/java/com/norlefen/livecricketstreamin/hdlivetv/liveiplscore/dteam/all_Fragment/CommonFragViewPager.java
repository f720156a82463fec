/*
 * Renders an HTML snippet, passed in the "webViewData" argument, inside a WebView. It wraps the
 * snippet in a full HTML document and loads that as base64 data. A WebViewClient ties loading to
 * the BaseFrag progress indicator: start_progress runs when a page starts, and progress_close runs
 * when it finishes or an error arrives. With no arguments or no snippet, the WebView stays empty.
 */
package com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.all_Fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norlefen.livecricketstreamin.hdlivetv.liveiplscore.dteam.R;

import java.nio.charset.StandardCharsets;

public class CommonFragViewPager extends BaseFrag
{
    private Activity act;
    public WebView ipl_WebView;
    /**
     * Holds the raw snippet at first, then the full wrapped document that is loaded.
     */
    public String str_ipl_StatsData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_common_viewpager, container, false);
        act = getActivity();
        ipl_WebView = view.findViewById(R.id.webViewStats);
        Bundle datalist = getArguments();
        if (datalist != null)
        {
            str_ipl_StatsData = datalist.getString("webViewData");
            if (str_ipl_StatsData != null)
            {
                // The snippet is placed inside the body element of a fixed document skeleton.
                str_ipl_StatsData = "<!DOCTYPE html>" + "<head>" + " <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" + " <html>" + "<head>" + "<meta http-equiv=\"content-type\" content=\"text/html; charset=windows-1250\">" + "<meta name=\"spanish press\" content=\"spain, spanish newspaper, news,economy,politics,sports\">" + "<title></title>" + "</head>" + "<body id=\"body\">" + str_ipl_StatsData + "</body>" + "</html>";
                ipl_WebView.setWebViewClient(new WebViewClient()
                {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon)
                    {
                        super.onPageStarted(view, url, favicon);
                        start_progress("Loading..");
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url)
                    {
                        // Links open inside this same WebView instead of an external app;
                        // returning true tells WebView the navigation was handled here.
                        ipl_WebView.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url)
                    {
                        super.onPageFinished(view, url);
                        progress_close();
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
                    {
                        super.onReceivedError(view, request, error);
                        // Errors also close the progress indicator, so it is not left showing when
                        // a load fails.
                        progress_close();
                    }
                });
                // Cache and history are cleared so content from an earlier load does not reappear
                // and back navigation has no previous page.
                ipl_WebView.clearCache(true);
                ipl_WebView.clearHistory();
                ipl_WebView.getSettings().setJavaScriptEnabled(true);
                ipl_WebView.setHorizontalScrollBarEnabled(false);
                // Encoding the UTF-8 bytes as base64 stops loadData from treating characters such
                // as # and %, or non-ASCII text, as URL-encoded data.
                ipl_WebView.loadData(Base64.encodeToString(str_ipl_StatsData.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
            }
        }
        return view;
    }
}
