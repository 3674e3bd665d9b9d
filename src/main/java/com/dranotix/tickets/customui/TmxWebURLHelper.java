package com.dranotix.tickets.customui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.config.TMLoginConfiguration;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.TmxWebUriHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Opens the configured web URL at most once every five minutes, or at once when the URL differs
 * from the last one saved.
 */
public class TmxWebURLHelper {
    private static final String TAG = TmxWebURLHelper.class.getSimpleName();
    private static final String WEB_URL_PREFS = "presence_sdk_WebURLPrefStorage";
    private static final String PREF_LAST_WEB_URL_SHOW = "web_url_last_show";
    private static final String WEB_URL_EXTERNAL = "external";
    private static final String WEB_URL_INTERNAL = "internal";
    private static final long limit = 300000L; // Five minutes

    /**
     * Kept in memory only, so a fresh process counts as never shown; 0 means never shown.
     */
    private static AtomicLong lastTime = new AtomicLong(0L);

    /**
     * A method for showing Web URL. This method has rules for showing: if there were more
     * than five minutes from previous time. Or Web URL from configuration is changed.
     *
     * @param context for load configuration.
     */
    public static void checkIfShowWebURL(@NonNull Context context) {
        final TMLoginConfiguration configuration =
                ConfigManager.getInstance(context).getLoginConfiguration(TMLoginApi.BackendName.HOST);
        if (configuration == null) {
            Log.e(TAG, "Configuration is not available. Maybe retrieving cached configuraiton failed.");
            return;
        }

        boolean isWebURLChanged = false;
        String url = configuration.getWebViewURL();
        // Runs before the time check so the new URL is saved even if nothing is opened.
        isWebURLChanged = updateWebURL(context, url);

        if (isTimePassToShow() || isWebURLChanged) {
            // Stamped before the URL and mode checks, so an invalid URL or unknown mode still
            // starts a new five-minute wait.
            lastTime.set(System.currentTimeMillis());
            // checkURL returns true when the URL is valid.
            if (configuration.getLaunchURL() != null && !url.isEmpty() && checkURL(url)) {
                String launchUrlMode = configuration.getLaunchURL();
                switch (launchUrlMode) {
                    case WEB_URL_INTERNAL:
                        TmxWebUriHelper.openWebUriWebView(context, url);
                        break;
                    case WEB_URL_EXTERNAL:
                        TmxWebUriHelper.openWebUriExternal(context, url);
                        break;
                    default:
                        Log.e(TAG, "Web URL launch method unknown");
                }
            }
        }
    }

    /**
     * Checks only that java.net.URL can parse the string with a known protocol.
     */
    private static boolean checkURL(String url) {
        try {
            new URL(url);
            return true;
        } catch (MalformedURLException e) {
            Log.e(TAG, "apigee web url is invalid.");
            return false;
        }
    }

    /**
     * Resetting to 0 makes the next check open the URL whatever the time.
     */
    public static void clearSavedState(){
        lastTime.set(0);
    }

    /**
     * Example: last shown at 1,000,000 ms, now 1,300,001 ms gives 300,001 > 300,000, so it is time
     * again.
     */
    private static boolean isTimePassToShow(){
        long current = System.currentTimeMillis();
        long last = lastTime.get();
        boolean timePassed = (current - last) > limit;
        return last == 0 || timePassed;
    }

    /**
     * That method saves uls and compares URLs to know, if URLs were changed from the last time.
     *
     * @param url - URL for saving if it was changed from last saved
     * @param context here is for accessing to SharedPreference.
     * @return - true if URL was new or was changed, otherwise false.
     */
    private static boolean updateWebURL(Context context, @NonNull String url) {
        // The URL is stored with apply(), so the write is asynchronous but the result is returned
        // at once.
        boolean isURLChanged = false;
        SharedPreferences preferences = context.getSharedPreferences(WEB_URL_PREFS, Context.MODE_PRIVATE);
        String old = preferences.getString(PREF_LAST_WEB_URL_SHOW, "");

        // Check if old is empty or equals with new
        if (TextUtils.isEmpty(old) || (!TextUtils.equals(old, url))) {
            preferences.edit().putString(PREF_LAST_WEB_URL_SHOW, url).apply();
            isURLChanged = true;
        }

        return isURLChanged;
    }
}
