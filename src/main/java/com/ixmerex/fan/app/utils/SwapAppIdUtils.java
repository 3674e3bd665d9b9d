/*
 * Sets the current app id to the chosen school first, then runs one AwsCallManager call for that
 * school's data. If the call fails, the previous id is put back. The outcome is passed to a
 * callback that is read only when the result arrives.
 */
package com.ixmerex.fan.app.utils;

import android.content.Context;

import com.ixmerex.fan.app.App;
import com.ixmerex.fan.service.aws.AwsCallManager;

/**
 * Switches the app to another school: makes its id the current app id and loads its data; on a
 * failure the previous app id is kept.
 */
public class SwapAppIdUtils {

    public interface SwapAppIdCallback {
        void onFailure();

        void onSuccess();
    }

    private final Context context;
    /**
     * When null at result time, the outcome is dropped.
     */
    private SwapAppIdCallback highLevelCallback;

    public SwapAppIdUtils(Context context) {
        this.context = context;
    }

    public void setHighLevelCallback(SwapAppIdCallback callback) {
        this.highLevelCallback = callback;
    }

    public void doSwap(String schoolId) {
        // Captured before the switch so that onFailure can restore it.
        final String previousAppId = App.getCurrentAppId();
        // The new id is in place before the calls start.
        App.setCurrentAppId(schoolId);
        AwsCallManager callManager = new AwsCallManager(context);
        callManager.addCall("school data");
        callManager.doCalls(new AwsCallManager.CallManagerCallback() {
            // Progress messages are ignored.
            @Override
            public void onUpdate(String msg) {
            }

            @Override
            public void onFailure(String msg) {
                // Only failure rolls back; a successful swap leaves the new id in place.
                App.setCurrentAppId(previousAppId);
                if (highLevelCallback != null) {
                    highLevelCallback.onFailure();
                }
            }

            @Override
            public void onSuccess() {
                if (highLevelCallback != null) {
                    highLevelCallback.onSuccess();
                }
            }
        });
    }
}
