/*
 * Static access points for the whole app. It lazily creates single DataService and MobileService
 * instances, checks connectivity, and keeps the current school app id in the default shared
 * preferences, falling back to the built-in id from resources. It also holds an in-memory
 * multi-venue flag and reports the installed version name. Apart from isConnected, these methods
 * read the application context through MainApplication, so MainApplication.onCreate must have run
 * first.
 */
package com.ixmerex.fan.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.ixmerex.fan.service.DataService;
import com.ixmerex.fan.service.MobileService;

/**
 * Static facade over the application: the app id it was built for and its version.
 */
public class App {

    private static DataService dataService;

    private static MobileService mobileService;

    private App() {
    }

    /**
     * The app's store of the school's data (one for the app).
     */
    public static DataService dataService() {
        if (dataService == null) {
            dataService = new DataService();
            // The service's members come from the app component, so the component must already
            // exist; MainApplication.onCreate builds it.
            MainApplication.component().inject(dataService);
        }
        return dataService;
    }

    private static boolean isMultiVenue;

    /**
     * The school app id in use: the one the user switched to (kept in the preferences), else the
     * built-in one.
     */
    /**
     * Keeps the push library's tags in step with what the user follows (one for the app).
     */
    public static MobileService mobileService() {
        if (mobileService == null) {
            mobileService = new MobileService(MainApplication.getAppContext());
        }
        return mobileService;
    }

    public static boolean isConnected(Context context) {
        // With no active network the call gives null, which counts as not connected.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static String getCurrentAppId() {
        // Until setCurrentAppId stores a value, this returns the built-in id.
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                .getString("current_app_id", builtInAppId());
    }

    public static void setCurrentAppId(String appId) {
        // apply writes to disk in the background, but the next getCurrentAppId already sees the
        // new id.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                .edit().putString("current_app_id", appId).apply();
    }

    /** Whether the school has several venues (arenas), or none. */
    public static boolean isMultiVenue() {
        // The flag lives only in this static field: it is false until set and is lost when the
        // process ends.
        return isMultiVenue;
    }

    public static void setIsMultiVenue(boolean multiVenue) {
        isMultiVenue = multiVenue;
    }

    /**
     * The school app id this app was built for (the "app id" the servers know it by).
     */
    public static String builtInAppId() {
        return MainApplication.getAppContext().getString(R.string.built_in_app_id);
    }

    /**
     * The installed version name, as the version server's semantic versions are compared to it.
     */
    public static String version() {
        try {
            Context context = MainApplication.getAppContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0.0.0";
        }
    }
}
