/*
 * Ties two broadcast receivers to a lifecycle owner's create and destroy callbacks and turns
 * time-related broadcasts into analytics calls. A system clock or time zone change asks the secure
 * entry clock to resync, sends a datetime-changed event, and sets a shared-preferences flag if the
 * resync reports an error. Sync outcomes and a secure-view broadcast arrive through the in-process
 * LocalBroadcastManager and each maps to one analytics call. Receivers are registered only when
 * the owner is itself a Context, and onDestroy must see the same owner so registration and
 * unregistration stay paired.
 */
package com.dranotix.tickets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.util.CommonUtils
import java.util.Date

/**
 * Lifecycle observer that listens for system time changes and secure entry clock
 * NTP sync broadcasts and reports them to analytics.
 */
class AppObserver : DefaultLifecycleObserver {
    private val mTimeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_TIME_CHANGED == action
                || Intent.ACTION_TIMEZONE_CHANGED == action
            ) {
                // The datetime event below is sent once syncTime returns, whichever callback runs.
                val secureEntryClock = CommonUtils.getSecureEntryClock(context)
                secureEntryClock.syncTime(object : SecureEntryClock.Callback {
                    // A successful resync records nothing here.
                    override fun onComplete(offset: Long, now: Date) {}
                    override fun onError() {
                        val pref = context.getSharedPreferences(
                            "time_changed", Context.MODE_PRIVATE
                        )
                        // Only this line touches the flag, and it only ever sets it to true.
                        pref.edit().putBoolean("time_changed_pref", true).apply()
                    }
                })

                // fire time change event
                TmxProxyAnalyticsApi.getInstance(context).trackDatetimeChanged()
            }
        }
    }

    private val mAnalyticsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Connectivity is read once per broadcast, before the action is checked, so it is
            // computed even for the secure-view action, which does not use it.
            val isNetworkAvailable = TmxNetworkUtil.isDeviceConnected()
            // The offline and fail actions report the same values: success false and offset -1.
            if (action != null && action == "com.dranotix.presence.time.SecureEntryClock.NTP_SYNC_OFFLINE") {
                TmxProxyAnalyticsApi.getInstance(context).trackNtpTimeSync(
                    TmxConstants.sNtpHost,
                    false,
                    isNetworkAvailable,
                    -1
                )
            } else if (action != null && action == "com.dranotix.presence.time.SecureEntryClock.NTP_SYNC_FAIL") {
                TmxProxyAnalyticsApi.getInstance(context).trackNtpTimeSync(
                    TmxConstants.sNtpHost,
                    false,
                    isNetworkAvailable,
                    -1
                )
            } else if (action != null && action == "com.dranotix.presence.time.SecureEntryClock.NTP_SYNC_COMPLETE") {
                // A missing offset extra falls back to -1, the value the failure branches send,
                // but it is still reported with success true.
                val ntpOffset = intent.getLongExtra("com.dranotix.presence.time.SecureEntryClock.Offset", -1)
                TmxProxyAnalyticsApi.getInstance(context).trackNtpTimeSync(
                    TmxConstants.sNtpHost,
                    true,
                    isNetworkAvailable,
                    ntpOffset
                )
            } else if (action != null && action == "com.dranotix.presence.time.SecureEntryClock.EVENT_SECUREVIEW_NOT_SHOWN") {
                TmxProxyAnalyticsApi.getInstance(context).trackSecureViewNotRefreshed()
            }
        }
    }

    private fun registerTimeChangeReceiver(context: Context?) {
        if (context != null) {
            val timeIntentFilter = IntentFilter()
            timeIntentFilter.addAction(Intent.ACTION_TIME_CHANGED)
            timeIntentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
            // System time broadcasts need a Context registration, while the sync actions are
            // registered on LocalBroadcastManager, so only senders in this process reach
            // mAnalyticsReceiver.
            context.registerReceiver(mTimeChangedReceiver, timeIntentFilter)

            val syncCompleteIntentFilter = IntentFilter()
            syncCompleteIntentFilter.addAction("com.dranotix.presence.time.SecureEntryClock.NTP_SYNC_OFFLINE")
            syncCompleteIntentFilter.addAction("com.dranotix.presence.time.SecureEntryClock.NTP_SYNC_FAIL")
            syncCompleteIntentFilter.addAction("com.dranotix.presence.time.SecureEntryClock.NTP_SYNC_COMPLETE")
            syncCompleteIntentFilter.addAction("com.dranotix.presence.time.SecureEntryClock.EVENT_SECUREVIEW_NOT_SHOWN")

            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            localBroadcastManager.registerReceiver(mAnalyticsReceiver, syncCompleteIntentFilter)
        }
    }

    private fun unRegisterTimeChangeReceiver(context: Context?) {
        if (context != null) {
            // Must follow a matching registerReceiver call, because Context.unregisterReceiver
            // throws IllegalArgumentException for a receiver that is not registered.
            context.unregisterReceiver(mTimeChangedReceiver)
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            localBroadcastManager.unregisterReceiver(mAnalyticsReceiver)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // An owner that is not a Context, such as a Fragment, passes null, so no receiver is
        // registered.
        registerTimeChangeReceiver(if (owner is Context) owner else null)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unRegisterTimeChangeReceiver(if (owner is Context) owner else null)
    }
}
