// Stand-in for the session-replay SDK's FS hooks (not served): each hook does the plain platform call it wraps.
package com.fullstory;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.net.URLConnection;

import okhttp3.OkHttpClient;

public final class FS {

    private FS() {
    }

    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }

    public static void log_i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** The SDK would add its recording interceptors; none here. */
    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /** The SDK would record the WebView's content; nothing here. */
    public static void trackWebView(WebView webView) {
    }
}
