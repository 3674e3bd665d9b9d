/*
 * Buffers analytics events as JSON objects in a FIFO queue and uploads them in batches through
 * TmxAnalyticsSender. putEvent appends an event when analytics is enabled in ConfigManager, and
 * calls send once the queue reaches the batch size, an API key is set, the device is online and no
 * block is active; otherwise it trims the oldest events down to the cache limit. send drains up to
 * one batch into an AnalyticsEntry, serialises it and passes it to the sender, whose error
 * callback starts a five-minute block and re-queues the events. Static helpers build single
 * events.
 */
package com.dranotix.tickets.eventanalytic;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;

class AnalyticsQueue {
    /**
     * Pause after a failed upload, in milliseconds: 5 × 60 × 1000 = 300000.
     */
    private static final long TEMPORARY_BLOCK_TIME = 5 * 60 * 1000; // 5 minutes
    private final Context mContext;
    private static final String TAG = "AnalyticsQueue";
    private JSONObject mDeviceInfo = null;
    private final TmxAnalyticsSender sender;
    private Queue<JSONObject> eventsQueue = new ArrayDeque<>();
    private static final String ANALYTICS_FORMAT_VERSION = "1.0.0";
    private int batchSize = AnalyticsConstants.DEFAULT_BATCH_SIZE;
    private int maxCacheSize = AnalyticsConstants.DEFAULT_MAX_CACHE_SIZE;
    /**
     * Start time of the current block in milliseconds; 0 means no block is active.
     */
    private long temporaryBlockedTime = 0;

    AnalyticsQueue(Context context) {
        this.mContext = context;
        sender = new TmxAnalyticsSender(context);
    }

    /**
     * The block is cleared lazily on the first check after it expires. With a block set at time t,
     * a check at t + 4 min returns true, while a check at t + 5 min resets the start to 0 and
     * returns false.
     */
    private boolean isTemporaryBlocked() {
        if (temporaryBlockedTime == 0) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - temporaryBlockedTime < TEMPORARY_BLOCK_TIME) {
            Log.d(TAG, "sending Analytics is temporary blocked");
            return true;
        }
        temporaryBlockedTime = 0;
        return false;
    }

    private void temporaryBlock() {
        Log.d(TAG, "sending Analytics set blocked for 5 minutes");
        temporaryBlockedTime = System.currentTimeMillis();
    }

    private void temporaryUnblock() {
        temporaryBlockedTime = 0;
    }

    void clearCache() {
        eventsQueue.clear();
    }

    JSONObject getDeviceInfo() {
        return mDeviceInfo;
    }

    void putEvent(JSONObject eventJson) {
        if (!ConfigManager.getInstance(mContext).mIsAnalyticsEnabled) {
            return;
        }
        eventsQueue.add(eventJson);
        // Any failed condition here leaves the event waiting in the queue for a later send.
        if (eventsQueue.size() >= batchSize && sender.getApiKey() != null && TmxNetworkUtil.isDeviceConnected() && !isTemporaryBlocked()) {
            send();
        } else {
            Log.d(TAG, "Analytics event is added to queue, size is " + eventsQueue.size() + ", ApiKey=" + sender.getApiKey());
            // The oldest events go first; with a limit of 5 and 6 queued, exactly one head event
            // is removed.
            while (eventsQueue.size() > maxCacheSize) {
                eventsQueue.poll();
            }
        }
    }

    public void send() {
        // Unlike putEvent, this method does not consult the block or connectivity.
        if (eventsQueue.size() == 0) {
            Log.d(TAG, "Nothing to send");
            return;
        }
        AnalyticsEntry packet = AnalyticsEntry.makeEntry(mContext, mDeviceInfo);
        // With a batch size of 3 and 7 queued, 3 are sent and 4 remain.
        for (int i = 0; eventsQueue.size() > 0 && i < batchSize; i++) {
            packet.addEvent(eventsQueue.poll());
        }

        sender.send(packet.toJSONString(), new TmxAnalyticsSender.AnalyticsResultListener() {
            @Override
            public void onSuccess() {
                temporaryUnblock();
                temporaryBlockedTime = 0;
            }

            @Override
            public void onError() {
                // The failed events are appended at the tail, after any events queued meanwhile.
                temporaryBlock();
                eventsQueue.addAll(packet.e);
            }
        });
    }

    public void setApiKey(String apiKey) {
        sender.setApiKey(apiKey);
    }

    void setBatchSize(int size) {
        this.batchSize = size;
    }

    void setDeviceInfo(JSONObject deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    /**
     * Writes ts (current time in ms), et (the type's wire name) and p (omitted when event is
     * null); a put failure is logged and the partly filled object is still returned.
     */
    static JSONObject makeAnalyticsEvent(AnalyticsEventType type, JSONObject event) {
        JSONObject eventObj = new JSONObject();
        try {
            eventObj.put("ts", System.currentTimeMillis());
            eventObj.put("et", type.name);
            if (event != null) {
                eventObj.put("p", event);
            }
        } catch (Exception ex) {
            Log.e(TAG, "error creating Analytics event");
        }
        return eventObj;
    }

    static JSONObject makeAnalyticsEvent(AnalyticsEventType type) {
        return makeAnalyticsEvent(type, null);
    }

    /**
     * Each constant carries the string written to the et key, which can differ from the constant
     * name, as for NTP_SYNC.
     */
    enum AnalyticsEventType {
        DATETIME_CHANGED("datetime_changed"),
        NTP_SYNC("Time Sync"),
        PASS_ADD_FAILURE("pass_add_failure"),
        DEVICE_INFO("device_info"),
        LOGIN("login"),
        RENDER_BARCODE("render_barcode"),
        RET_SCREENSHOT("ret_screenshot"),
        SECURE_VIEW_NOT_REFRESHED("secureview_not_refreshed");
        String name;
        AnalyticsEventType(String name) {
            this.name = name;
        }
    }

    /**
     * One upload packet; the SerializedName keys match those toJSONString writes with org.json.
     */
    static class AnalyticsEntry {
        @SerializedName("v")
        String v;
        @SerializedName("aid")
        String aid;
        @SerializedName("e")
        List<JSONObject> e;
        @SerializedName("ts")
        long ts;
        @SerializedName("di")
        private JSONObject di;

        static AnalyticsEntry makeEntry(Context context, JSONObject deviceInfo) {
            AnalyticsEntry entry = new AnalyticsEntry();
            entry.v = ANALYTICS_FORMAT_VERSION;
            entry.aid = AnalyticsUtils.getUniqueDeviceId(context);
            entry.ts = System.currentTimeMillis();
            entry.di = deviceInfo;
            return entry;
        }

        void addEvent(JSONObject ev) {
            if (e == null) {
                e = new ArrayList<>();
            }
            e.add(ev);
        }

        /**
         * Iterates e, so at least one event must be added first; send ensures this by returning
         * early on an empty queue.
         */
        String toJSONString() {
            JSONObject entryJson = new JSONObject();
            try {
                entryJson.put("v", v);
                entryJson.put("aid", aid);
                entryJson.put("ts", ts);
                entryJson.put("di", di);
                JSONArray eventsArr = new JSONArray();
                for (JSONObject obj : e) {
                    eventsArr.put(obj);
                }
                entryJson.put("e", eventsArr);
            } catch (Exception ex) {
                Log.e(TAG, "error exporting AnalyticsEvents to JSON");
            }
            return entryJson.toString();
        }
    }
}
