/*
 * Records analytics events by building small JSON payloads and handing them to a shared
 * AnalyticsQueue, which stores, batches and sends them. A single instance is created lazily
 * through getInstance. Its init builds a device-info JSON object once, if the token manager has an
 * HMAC id, and stores it on the queue for later device events. Each track method either enqueues
 * an event of a fixed AnalyticsEventType, usually with a pipe-joined string under "el", or does
 * nothing. Cache clearing, forced sending, the API key and the batch size are passed straight
 * through to the queue.
 */
package com.dranotix.tickets.eventanalytic

import android.content.Context
import android.content.res.Resources
import android.os.Build

import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.newarchitecture.util.text.isNfcSupported
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.Log

import org.json.JSONObject

/*  This class queues analytics events for the proxy analytics */

class TmxProxyAnalyticsApi private constructor(context: Context) : AnalyticsApi {
    /**
     * Application context, used by prepareDeviceInfo to read package and device details.
     */
    private val mContext: Context
    private val queue: AnalyticsQueue
    override fun trackTicketDetails(eventId: String) {
        // no implementation
    }

    override fun trackEntryMethod(eventId: String, entryType: AnalyticsConstants.EntryType) {
        // no implementation
    }

    companion object {
        private val TAG = AnalyticsQueue::class.java.simpleName

        /**
         * Volatile so the unlocked first read in getInstance sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var analyticsApiInstance: AnalyticsApi? = null

        @JvmStatic
        fun getInstance(context: Context): AnalyticsApi {
            // Double-checked locking: once the instance is set, the fast path skips the lock, and
            // the second check inside the lock stops two threads from each building one. The
            // context argument is used only on the first call; later calls return the existing
            // instance whatever context they pass.
            return analyticsApiInstance ?: synchronized(this) {
                analyticsApiInstance ?: TmxProxyAnalyticsApi(context).also { analyticsApiInstance = it }
            }
        }
    }

    init {
        queue = AnalyticsQueue(context)
        // Must be assigned before prepareDeviceInfo runs below, because that method reads
        // mContext.
        mContext = context.applicationContext
        val tokenManager = TokenManager.getInstance(context)
        val hmacId = tokenManager.getHmacId()
        var deviceInfo: JSONObject? = null
        // Without an HMAC id no device info is built, so the queue receives null and trackDevice
        // later enqueues its event with that null payload.
        if (hmacId != null) {
            deviceInfo = prepareDeviceInfo(hmacId)
        }
        queue.setDeviceInfo(deviceInfo)
    }

    override fun clearCache() {
        queue.clearCache()
    }

    override fun forceSend() {
        queue.send()
    }

    override fun setApiKey(consumerKey: String) {
        queue.setApiKey(consumerKey)
    }

    override fun setBatchSize(batchSize: Int) {
        queue.setBatchSize(batchSize)
    }

    override fun trackAccountDetails(accountDetails: AnalyticsConstants.AccountDetails) {
        // no implementation
    }

    override fun trackDatetimeChanged() {
        val analyticsEvent = AnalyticsQueue.makeAnalyticsEvent(AnalyticsQueue.AnalyticsEventType.DATETIME_CHANGED)
        queue.putEvent(analyticsEvent)
    }

    override fun trackDevice() {
        // Sends the device info cached on the queue at construction rather than rebuilding it.
        val analyticsEvent = AnalyticsQueue.makeAnalyticsEvent(AnalyticsQueue.AnalyticsEventType.DEVICE_INFO, queue.deviceInfo)
        queue.putEvent(analyticsEvent)
    }

    override fun trackEventDetails(eventDetails: AnalyticsConstants.EventDetails) {
        // no implementation
    }

    /**
     * Only teamClientId is recorded; the backend type and success flag are not part of the
     * payload.
     */
    override fun trackLogin(type: TMLoginApi.BackendName, teamClientId: String, success: Boolean) {
        val eventData = JSONObject()
        try {
            eventData.put("el", teamClientId)
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "Error building analytics Event")
        }
        val analyticsEvent = AnalyticsQueue.makeAnalyticsEvent(AnalyticsQueue.AnalyticsEventType.LOGIN, eventData)
        queue.putEvent(analyticsEvent)
    }

    override fun trackLogout(email: String, backendName: TMLoginApi.BackendName) {
        // no implementation
    }

    override fun trackNtpTimeSync(serverPool: String, syncSucceeded: Boolean, hasNetworkAccess: Boolean, offset: Long) {
        val eventData = JSONObject()
        try {
            // Fields are joined in a fixed order; for example pool "p", success true, network
            // false and offset -42 give "p|true|false|-42".
            val eventDataString = serverPool + "|" + syncSucceeded.toString() + "|" + hasNetworkAccess.toString() + "|" + offset.toString()
            eventData.put("el", eventDataString)
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "Error building analytics Event for DEVICE_INFO type")
        }
        val analyticsEvent = AnalyticsQueue.makeAnalyticsEvent(AnalyticsQueue.AnalyticsEventType.NTP_SYNC, eventData)
        queue.putEvent(analyticsEvent);
    }

    override fun trackPostingCancelled(ticketsNumber: Int, postingId: String) {
        // no implementation
    }

    override fun trackPostingEdit(postingDetails: AnalyticsConstants.PostingDetails) {
        // no implementation
    }

    override fun trackPostingInitiated(postingDetails: AnalyticsConstants.PostingDetails) {
        // no implementation
    }

    override fun trackTransferInit(ticketsNumber: Int) {
        // no implementation
    }

    override fun trackTransferCancel(ticketsNumber: Int) {
        // no implementation
    }

    override fun trackWallet(eventId: String) {
        // no implementation
    }

    override fun trackSecureViewNotRefreshed() {
        val analyticsEvent =
            AnalyticsQueue.makeAnalyticsEvent(AnalyticsQueue.AnalyticsEventType.SECURE_VIEW_NOT_REFRESHED)
        queue.putEvent(analyticsEvent)
    }

    override fun renderBarcode(isFirstTime: Boolean, ticketId: String?, eventId: String?) {
        val eventData = JSONObject()
        // Missing ids are recorded as "-1", so isFirstTime true, ticketId null and eventId "E1"
        // yield "true|-1|E1".
        val entitlementIdTracked = ticketId ?: "-1"
        val eventIdTracked = eventId ?: "-1"
        try {
            val eventDataString = "$isFirstTime|$entitlementIdTracked|$eventIdTracked"
            eventData.put("el", eventDataString)
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "Error building analytics Event");
        }
        val event = AnalyticsQueue.makeAnalyticsEvent(
            AnalyticsQueue.AnalyticsEventType.RENDER_BARCODE,
            eventData
        )
        queue.putEvent(event)
    }

    private fun prepareDeviceInfo(hmacId: String): JSONObject {
        val deviceInfo = JSONObject()
        // Any exception stops filling at that point, and the object is still returned with the
        // keys added so far.
        try {
            deviceInfo.put("did",
                AnalyticsUtils.getUniqueDeviceId(
                    mContext
                )
            )
            deviceInfo.put("db", Build.BRAND)
            deviceInfo.put("dm", Build.MODEL)
            deviceInfo.put("ot", "Android")
            deviceInfo.put("ov", Build.VERSION.RELEASE)
            deviceInfo.put("apn",
                mContext.applicationInfo.name
            )
            deviceInfo.put("apid",
                mContext.packageName
            )
            deviceInfo.put("hhmac", hmacId)
            deviceInfo.put(
                "apv",
                mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
            )
            deviceInfo.put("sv", CommonUtils.getPsdkVersionString())
            // Uses system-wide display metrics, not those of an activity window.
            val screenDisplayMetrics =
                Resources.getSystem().displayMetrics
            // rpx joins heightPixels then widthPixels; rdp divides each by density and truncates,
            // so 2400 and 1080 at density 2.75 give "2400x1080" and "872x392".
            val screenWidth = screenDisplayMetrics.heightPixels
            val screenHeight = screenDisplayMetrics.widthPixels
            val screenDensity = screenDisplayMetrics.density
            val screenSizeInPixels = "$screenWidth" + "x" + "$screenHeight"
            deviceInfo.put("rpx", screenSizeInPixels)
            val screenWidthDp = (screenWidth / screenDensity).toInt().toString() + ""
            val screenHeightDp = (screenHeight / screenDensity).toInt().toString() + ""
            deviceInfo.put("rdp", "$screenWidthDp" + "x" + "$screenHeightDp")
            // NFC support is stored as returned by the context extension.
            deviceInfo.put("nfc", mContext.isNfcSupported())
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "Error building analytics Event for DEVICE_INFO type")
        }
        return deviceInfo
    }


    override fun screenshotTaken() {
        val analyticsEvent =
            AnalyticsQueue.makeAnalyticsEvent(AnalyticsQueue.AnalyticsEventType.RET_SCREENSHOT)
        queue.putEvent(analyticsEvent)
    }


}
