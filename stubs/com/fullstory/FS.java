// Stand-in for the session-replay library's FS calls (not served): each call does only the plain Android/OkHttp work and records nothing.
package com.fullstory;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import okhttp3.OkHttpClient;

public final class FS {
  private FS() {
  }

  /** The library would add its recording interceptors; none here. */
  public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
  }

  public static void setWebViewClient(WebView webView, WebViewClient client) {
    webView.setWebViewClient(client);
  }

  public static void log_i(String tag, String message) {
    android.util.Log.i(tag, message);
  }

  /** The library would record the WebView's content; nothing here. */
  public static void trackWebView(WebView webView) {
  }
}
