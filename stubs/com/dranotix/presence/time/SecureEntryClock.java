// Stand-in for the presence SDK's NTP-synchronised clock (not served): it keeps the device clock (offset 0) and reports each sync as complete.
package com.dranotix.presence.time;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Date;

public final class SecureEntryClock {
    private static SecureEntryClock instance;
    private final Context context;

    private SecureEntryClock(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SecureEntryClock getInstance(Context context) {
        if (instance == null) {
            instance = new SecureEntryClock(context);
        }
        return instance;
    }

    public static SecureEntryClock getInstance(Context context, String ntpHost) {
        return getInstance(context);
    }

    public void syncTime() {
        syncTime(null);
    }

    public void syncTime(Callback callback) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("com.dranotix.presence.time.SecureEntryClock.NTP_SYNC_COMPLETE")
                        .putExtra("com.dranotix.presence.time.SecureEntryClock.Offset", 0L));
        if (callback != null) {
            callback.onComplete(0L, new Date());
        }
    }

    public interface Callback {
        void onComplete(long offset, Date now);

        void onError();
    }
}
