package com.ixmerex.fan.service;

import static android.os.Build.VERSION.SDK_INT;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.app.MainApplication;
import com.ixmerex.fan.app.activity.SplashActivity;
import com.ixmerex.fan.app.activity.UpgradeActivity;
import com.ixmerex.fan.app.model.SemVer;
import com.ixmerex.fan.app.utils.NoLongerSupportedUtils;
import com.ixmerex.fan.app.utils.diagnostics.DiagnosticLogger;
import com.ixmerex.fan.service.fetchversion.FetchVersionResponse;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Handles the version check started from the splash screen; the context must be a SplashActivity,
 * since several paths cast it to start or finish the app.
 */
public class FetchVersionCallback implements Callback<JsonObject> {
    private final Context context;

    private static final String STR_APP_VERSION = "appVersion";

    public FetchVersionCallback(Context context) {
        this.context = context;
    }

    private void bypassUpdate() {
        Timber.i("Bypassing ForceUserUpdate: Starting App Now!");

        ((SplashActivity) context).startApp();
    }

    /**
     * Clears the no-longer-supported flags, accepted state and launch count only when the device
     * has since reached the required OS level; otherwise leaves them untouched.
     */
    private void checkNoLongerSupportedInfo(int minimumOSVersion) {
        // We need to check the min OS version again here to see if an older user has upgraded their OS level
        // and should be removed from this screen.
        if (NoLongerSupportedUtils.isNoLongerSupported(context)) {
            if (SDK_INT >= minimumOSVersion) {
                NoLongerSupportedUtils.setNoLongerSupported(context, false);
                NoLongerSupportedUtils.setNotSupportedAccepted(context, false);
                NoLongerSupportedUtils.setNotSupportedLaunchCount(context, 0);
            }
        }
    }

    @Override
	public void onFailure(Call<JsonObject> call, Throwable t) {
		// A failed version check never blocks launch: the app starts as if no upgrade were needed.
		Timber.e(t);

		//Don't block the user from using the app, even if we can't check the version.
		bypassUpdate();
        DiagnosticLogger.log("Version Check Call Failed");
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

		if (response != null && response.isSuccessful()) {
			Timber.i("Success : %s", response.body().toString());

			FetchVersionResponse fetchVersionResponse = new Gson().fromJson(response.body(), FetchVersionResponse.class);

            // pull out override information if available.
            String overrideAppVersion = null;
            // Zero means no override minimum OS was found, and is replaced by the base value
            // below.
            int overrideMinOSVersion = 0;
            if (fetchVersionResponse.getOverrides() != null) {
                for (FetchVersionResponse.FetchVersionOverride override : fetchVersionResponse.getOverrides()) {
                    // Only the first override whose app id matches, ignoring case, is used.
                    if (override.appId.equalsIgnoreCase(App.builtInAppId())) {
                        overrideAppVersion = override.getVersion();
                        overrideMinOSVersion = override.getMinimumOSVersion();
                        break;
                    }
                }
            }
            // if override app version isn't set, use the base one.
            if (Strings.isNullOrEmpty(overrideAppVersion)) {
                overrideAppVersion = fetchVersionResponse.getBaseVersion();
            }
            // if overrideMinOSVersion isn't set, use the base one.
            if (overrideMinOSVersion == 0) {
                overrideMinOSVersion = fetchVersionResponse.getMinimumOSVersion();
            }

            // A missing version falls back to 0.0.0 so parsing does not fail.
            SemVer version = new SemVer(Strings.isNullOrEmpty(overrideAppVersion) ? "0.0.0" : overrideAppVersion);

            // Runs before the accepted check below, so a user who upgraded the OS has the accepted
            // flag cleared and is checked again.
            checkNoLongerSupportedInfo(overrideMinOSVersion);

            // if user has already accepted the no-longer-supported popup, start the app.
            if (NoLongerSupportedUtils.getNotSupportedAccepted(context)) {
                bypassUpdate();
            } else if (version.isUpgradeNeeded(App.version()) || SDK_INT < overrideMinOSVersion) {
                Intent upgradeIntent = new Intent(context, UpgradeActivity.class)     // open upgrade screen
                        .putExtra(STR_APP_VERSION, version.toString()); // pass required version

                // The no-longer-supported screen is started in the current task and the splash
                // activity stays alive.
                if (SDK_INT < overrideMinOSVersion) {
                    // set flag stating that this is a no longer suported situation.
                    NoLongerSupportedUtils.setNoLongerSupported(context, true);
                } else {
                    // add flags only for normal upgrades so the UpgradeActivity launches in a new task
                    upgradeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }

                // Send the Intent!
                context.startActivity(upgradeIntent);

                // if they're blocked for upgrade...
                if (SDK_INT >= overrideMinOSVersion) {
                    // Only a plain app-version upgrade blocks data calls and closes the splash
                    // screen.
                    MainApplication.setDontDoDataCalls(true);
                    ((SplashActivity) context).finish();
                }

            } else {
                // With no upgrade needed but an OS below the minimum, nothing starts the app here.
                if (Build.VERSION.SDK_INT >= overrideMinOSVersion)
                    bypassUpdate();
            }

            DiagnosticLogger.log("Version Check Call Success");

        } else {
            // An unsuccessful or empty response is logged and the app still starts.
            Timber.w(new Exception("Callback Response was NULL or unsuccessful!"));

            ((SplashActivity) context).startApp();
		}
	}
}
