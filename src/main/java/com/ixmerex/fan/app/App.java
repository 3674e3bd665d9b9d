package com.ixmerex.fan.app;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Static facade over the application: the app id it was built for and its version.
 */
public class App {

    private App() {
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
