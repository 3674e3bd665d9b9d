/*
 * Fetches every ticket for a given event list in one GET request, then stores the results on disk
 * for each order, event, transfer and posting, and reports progress through a shared status code.
 * prefetchTickets first rebuilds the static lookup maps from the events, then queues the request.
 * The request's listeners call back into onResponse, which writes the raw body to
 * prefetch_tickets.ser and enqueues TicketsCacheService. That service reads the file on a
 * background thread and runs processTicketsFromServer. That step caches each ticket, removes
 * voided orders, re-requests failed tickets while retries remain, and finally broadcasts the
 * stored ticket list and sends account analytics.
 */
package com.dranotix.tickets.eventlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.dranotix.tickets.TmxConstants;
import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.customui.ErrorBannerHelper;
import com.dranotix.tickets.datastore.TmxListDataStorage;
import com.dranotix.tickets.datastore.TmxObjectDataStorage;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.eventanalytic.AnalyticsConstants;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.network.RequestTag;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.newarchitecture.util.text.NfcUtilsKt;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.PresenceSdkFileUtils;
import com.dranotix.tickets.util.TMTicketsBrandingColor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide singleton: all lookup maps, tokens, the status and the retry counter are static, so
 * every caller and the background service see the same state.
 */
public class TmxTicketsPrefetcher implements TmxNetworkRequestListener {
    /**
     * Created lazily by getInstance and never replaced, so the context captured by the first call
     * is the one every later call uses.
     */
    private static TmxTicketsPrefetcher prefetcher;
    /**
     * Volley queue created on first use by whichever of prefetchTickets, relaunchPrefetch or the
     * retry branch runs first, then reused for every later request.
     */
    private RequestQueue mRequestQueue;
    /**
     * Application context saved by the constructor; getHeaders and the cache service read it
     * through getContext and skip their work when it is null.
     */
    private static Context mContext;
    public static final String TAG = TmxTicketsPrefetcher.class.getSimpleName();
    /**
     * Tickets gathered during the current prefetch, including every retry round; it is recreated
     * only by prefetchTickets and relaunchPrefetch. It is a copy-on-write list because the
     * background service changes it while it is being iterated.
     */
    private static List<TmxEventTicketsResponseBody.EventTicket> cachedTickets;
    /**
     * Checked as retryCount <= 4 before incrementing, so up to five retry requests are sent
     * (retryCount goes 0→1 … 4→5) before a prefetch ends as STATUS_PARTLY.
     */
    private static final int MAX_NUMBER_OF_RETRYS = 4;
    /**
     * Reset to 0 at the start of each prefetch or relaunch, and raised once per retry request sent
     * from processTicketsFromServer.
     */
    private static int retryCount;
    /**
     * URL of the last full request, kept so relaunchPrefetch can resend it without the event list;
     * retry URLs go into a local variable and do not overwrite it.
     */
    private String requestUrl = null;

    /**
     * Tokens are captured each time createAllTicketsRequest runs, and read back by getHeaders when
     * Volley sends the request. A request still in the queue therefore uses the tokens of the most
     * recently created request.
     */
    private static String mArchticsAccessToken = "";
    private static String mHostAccessToken = "";
    private static String mMfxAccessToken = "";

    /**
     * Member id read at the start of prefetchTickets; it is part of every per-order ticket file
     * name and is sent as the Member-Id header.
     */
    private static String mStoredMemberId;

    /**
     * Map order id to event object.
     */
    private static HashMap<String, ShortEvent> eventForOrderId = new HashMap<>();
    /**
     * Map order tap id to event object.
     */
    private static HashMap<String, ShortEvent> eventForTapId = new HashMap<>();
    /**
     * Map event id to event object.
     */
    private static HashMap<String, ShortEvent> eventForEventId = new HashMap<>();
    /**
     * Map tap order id to order id.
     */
    private static HashMap<String, String> orderIdForTapOrderId = new HashMap<>();
    /**
     * Map order id to tap order id.
     */
    private static HashMap<String, String> tapOrderIdForOrderId = new HashMap<>();

    /**
     * All events from the event list response.
     */
    private static ArrayList<ShortEvent> allEvents = new ArrayList<>();

    /**
     * Set by onResponse and cleared only by the service's onDestroy. While it is true, further
     * responses are dropped without being written or processed.
     */
    private static boolean isServiceStarted = false;

    private boolean retryRepeated = false;

    /**
     * JobIntentService that moves the parsing and disk writes of a tickets response off the
     * network callback; it gets only a file name in its intent, not the response body.
     */
    public static class TicketsCacheService extends JobIntentService {

        /**
         * JobIntentService needs one fixed job id per service class; every enqueueWork call for
         * this service passes this value.
         */
        static final int JOB_ID = 428482;
        private static final String TAG = TicketsCacheService.class.getSimpleName();
        /**
         * Per-instance flag that makes onHandleWork skip a second work item that arrives while one
         * is still being processed by the same service instance.
         */
        private boolean isServiceProcessing = false;

        /**
         * Static helper used by onResponse; it forwards to JobIntentService.enqueueWork with this
         * class and JOB_ID.
         */
        static void enqueueWork(Context context, Intent work) {
            Log.d(TAG, "enqueueWork() called with: context = [" + context + "], work = [" + work + "]");
            enqueueWork(context, TicketsCacheService.class, JOB_ID, work);
        }

        @Override
        public void onStart(@Nullable Intent intent, int startId) {
            super.onStart(intent, startId);
            Log.d(TAG, "onStart() called with: intent = [" + intent + "], startId = [" + startId + "]");
        }

        @Override
        public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
            Log.d(TAG, "onStartCommand() called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");
            return super.onStartCommand(intent, flags, startId);
        }

        /**
         * Runs on the JobIntentService worker thread; it loads the response that onResponse saved
         * to disk and hands it to the singleton's processTicketsFromServer.
         */
        @Override
        protected void onHandleWork(@Nullable Intent intent) {
            Log.d(TAG, "onHandleWork() called with: intent = [" + intent + "]");
            // The check and the setting of isServiceProcessing happen under one lock, so two work
            // items cannot both pass. Intents with no BODY_EXTRA are ignored.
            synchronized (this) {
                if (intent != null &&
                        intent.hasExtra(BODY_EXTRA) && !isServiceProcessing) {
                    isServiceProcessing = true;
                } else {
                    return;
                }
            }
            // With no saved context the saved response is left unread, but isServiceProcessing is
            // still cleared below.
            if (TmxTicketsPrefetcher.getContext() != null) {
                String responseData = retrieveResponseDataWith(intent.getStringExtra(BODY_EXTRA));
                TmxTicketsPrefetcher.getInstance(TmxTicketsPrefetcher.getContext()).processTicketsFromServer(responseData);
            }
            isServiceProcessing = false;
        }

        /**
         * Clearing the shared flag here lets the next onResponse enqueue work again; until this
         * runs, new responses are dropped.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            Log.d(TAG, "onDestroy() called");
            TmxTicketsPrefetcher.setServiceStarted(false);
        }

        /**
         * Returns "" when the file cannot be read, which processTicketsFromServer treats as an
         * empty response and returns without any status change or broadcast.
         */
        private String retrieveResponseDataWith(String fileName) {
            Log.d(TAG, "retrieveResponseDataWith() called with: fileName = [" + fileName + "]");
            final TmxObjectDataStorage<String> dataStorage = new TmxObjectDataStorage<>(TmxTicketsPrefetcher.getContext());
            final String cachedData = dataStorage.getLatestKnownDataFromLocalFile(fileName);
            if (cachedData == null) {
                Log.e(TAG, "Failed to retreive prefetched cached data from file storage.");
                return "";
            }
            return cachedData;
        }
    }

    /**
     * Starts at STATUS_NONE, becomes STATUS_PROGRESS when a prefetch or relaunch starts, and
     * becomes STATUS_SUCCESS or STATUS_PARTLY only after a response is processed without a pending
     * retry.
     */
    private static int status = TmxTicketsPrefetcher.STATUS_NONE;
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PROGRESS = 1;
    public static final int STATUS_PARTLY = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_SUCCESS = 4;

    /**
     * Intent extra that holds the name of the file the response was written to
     * (prefetch_tickets.ser), not the response text itself.
     */
    private static final String BODY_EXTRA = "body_extra";

    /**
     * Keeps the application context rather than the caller's context, so the static field does not
     * hold an Activity.
     */
    private TmxTicketsPrefetcher(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that two first calls cannot create two instances; the context argument is
     * ignored once the instance exists.
     */
    public static synchronized TmxTicketsPrefetcher getInstance(Context context) {
        if(prefetcher == null)
        {
            prefetcher = new TmxTicketsPrefetcher(context);
        }
        return prefetcher;
    }

    /**
     * Entry point for a full prefetch; the order of steps matters because the URL builder and the
     * later ticket caching both depend on the maps that makeOrdersHash fills.
     */
    void prefetchTickets(List<TmxEventListResponseBody.TmEvent> events)
    {
        // Stored before any request is built, so file names and the Member-Id header within this
        // prefetch all use the same member id.
        mStoredMemberId = UserInfoManager.getInstance(mContext).getMemberId();

        // A new list is created instead of clearing the old one, so tickets from an earlier
        // prefetch are not mixed into this one.
        cachedTickets = new CopyOnWriteArrayList<>();
        makeOrdersHash(events);
        // The URL depends on the events plus two device and config flags, barcode v2 and NFC
        // support, and is kept in requestUrl for relaunchPrefetch.
        requestUrl = GetTicketsUrlBuilder.buildGetAllTicketsUrl(events, ConfigManager.getInstance(mContext).mBarcodeV2Enabled, NfcUtilsKt.isNfcSupported(mContext));
        Log.d(TAG, "PrefetchTickets Request:" + requestUrl);
        retryCount = 0;
        status = STATUS_PROGRESS;

        // When no login API instance is available, createAllTicketsRequest returns null; status
        // then stays STATUS_PROGRESS because nothing further runs.
        TmxNetworkRequest request = createAllTicketsRequest(requestUrl);
        if (request == null) {
            return;
        }

        if (mRequestQueue == null) {
            mRequestQueue = TmxNetworkUtil.initializeRequestQueue(mContext);
        }
        mRequestQueue.add(request);
    }

    /**
     * Sends the last full request again without rebuilding the lookup maps, so the maps still
     * describe the events from the last prefetchTickets call.
     */
    private void relaunchPrefetch()
    {
        if(requestUrl == null) {
            Log.e(TAG, "Relaunch Prefetch requested but no cached request");
            return;
        }

        cachedTickets = new CopyOnWriteArrayList<>();
        Log.d(TAG, "PrefetchTickets Relaunch Request:" + requestUrl);
        retryCount = 0;
        status = STATUS_PROGRESS;

        TmxNetworkRequest request = createAllTicketsRequest(requestUrl);
        if (request == null) {
            return;
        }

        if (mRequestQueue == null) {
            mRequestQueue = TmxNetworkUtil.initializeRequestQueue(mContext);
        }
        mRequestQueue.add(request);
    }

    public int getStatus()
    {
        return status;
    }

    /**
     * Builds a GET request whose headers are computed when it is sent. The three token fields are
     * refreshed here and read later by getHeaders through the static getters.
     */
    private TmxNetworkRequest createAllTicketsRequest(final String fullUrl) {
        Log.d(TAG, "createAllTicketsRequest() called with: fullUrl = [" + fullUrl + "]");
        // No login API means no tokens can be read, so the caller gets null and must stop.
        if (TMLoginApi.getInstance(mContext) == null) {
            Log.e(TAG, "Failed to get oAuth tokens.");
            return null;
        }
        mHostAccessToken = TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.HOST);
        mArchticsAccessToken = TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.ARCHTICS);
        mMfxAccessToken = TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.MICROFLEX);

        TmxNetworkRequest _request = new TmxNetworkRequest(
                mContext,
                Request.Method.GET,
                fullUrl,
                "",
                new TmxNetworkResponseListener(this), new TmxNetworkResponseErrorListener(this)) {
            // Starts from Volley's base headers and adds tokens and ids; returning null when the
            // context is gone sends the request with no extra headers.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = super.getHeaders();

                if (headers == null) {
                    headers = new HashMap<String, String>();
                }

                if (TmxTicketsPrefetcher.getContext() == null) {
                    Log.e(TmxTicketsPrefetcher.TAG, "context is null.");
                    return null;
                }

                // Each token is added only when non-empty. Authorization is skipped in the TEST
                // environment, while the backend-specific Access-Token-* headers are always sent.
                if (!TextUtils.isEmpty(TmxTicketsPrefetcher.getHostAccessToken())) {

                    if (!TmxGlobalConstants.getEnvironment().equals(TicketsSDKSingleton.SDKEnvironment.TEST)) {
                        headers.put("Authorization", String.format("Bearer %s", TmxTicketsPrefetcher.getHostAccessToken()));
                    }
                    headers.put("Access-Token-Host", TmxTicketsPrefetcher.getHostAccessToken());
                }

                // The branding colour header goes out only with an Archtics token; with no
                // Archtics token the colour is never looked up.
                if (!TextUtils.isEmpty(TmxTicketsPrefetcher.getArchticsAccessToken())) {
                    headers.put("Access-Token-Archtics", TmxTicketsPrefetcher.getArchticsAccessToken());
                    String hexStringBrandColor = TMTicketsBrandingColor.getHexBrandingColor(TmxTicketsPrefetcher.getContext());
                    headers.put("x-tmx-branding-color", hexStringBrandColor);
                }

                // Because this runs after the Host block, Authorization ends up holding the Mfx
                // token when both Host and Mfx tokens exist. For example, host "h" and mfx "m"
                // give "Bearer m".
                if (!TextUtils.isEmpty(TmxTicketsPrefetcher.getMfxAccessToken())) {

                    if (!TmxGlobalConstants.getEnvironment().equals(TicketsSDKSingleton.SDKEnvironment.TEST)) {
                        headers.put("Authorization", String.format("Bearer %s", TmxTicketsPrefetcher.getMfxAccessToken()));
                    }
                    headers.put("Access-Token-Mfx", TmxTicketsPrefetcher.getMfxAccessToken());
                }

                // Removes any Member-Id already present so that the id saved at prefetch time is
                // the value sent.
                if(TmxTicketsPrefetcher.getStoredMemberId() != null){
                    if(headers.containsKey("Member-Id")){
                        headers.remove("Member-Id");
                    }
                    headers.put("Member-Id", TmxTicketsPrefetcher.getStoredMemberId());
                }

                String globalUserId = UserInfoManager.getInstance(TmxTicketsPrefetcher.getContext()).getGlobalUserId();
                if (null != globalUserId)
                    headers.put("X-Tmx-Global-User-Id", globalUserId);
                return headers;
            }
        };
        // Each backend flag on the request follows whether its token was empty at creation time,
        // not at send time.
        _request.enableHostRequest(!TextUtils.isEmpty(mHostAccessToken));
        _request.enableArchticsRequest(!TextUtils.isEmpty(mArchticsAccessToken));
        _request.enableMfxRequest(!TextUtils.isEmpty(mMfxAccessToken));
        _request.setTag(RequestTag.GET_ALL_TICKETS);

        return _request;
    }

    private static Context getContext() {
        return mContext;
    }

    static String getArchticsAccessToken() {
        return mArchticsAccessToken;
    }

    static String getHostAccessToken() {
        return mHostAccessToken;
    }

    static String getMfxAccessToken() {
        return mMfxAccessToken;
    }

    static String getStoredMemberId() {
        return mStoredMemberId;
    }

    /**
     * Finds events that are not from HOST; makeOrdersHash fills this map from mArchticsEventId.
     * Returns null for a null id or an unknown id.
     */
    public static ShortEvent findEventByEventId(String refEventId) {
        if (refEventId == null) {
            return null;
        }
        ShortEvent event = eventForEventId.get(refEventId);
        if (event == null) {
            Log.e(TAG, "findEventByEventId(" + refEventId + ") - not found");
        }
        return event;
    }

    /**
     * Finds HOST events by their order id. Only orders listed in the last prefetchTickets event
     * list are found.
     */
    public static ShortEvent findEventByOrder(String orderId)
    {
        if (orderId == null)
            return null;

        ShortEvent event = eventForOrderId.get(orderId);
        if (event == null) {
            Log.e(TAG, "findEventByOrder(" + orderId + ") - not found");
        }
        return event;
    }

    /**
     * Unlike the map lookups, this scans every event's host orders and returns all matches. An
     * event is added once per matching order, and the list is empty, not null, when nothing
     * matches.
     */
    @Nullable
    public static List<ShortEvent> findEventsByOrder(@Nullable String orderId) {
        if (orderId == null) {
            return null;
        }

        List<ShortEvent> events = new ArrayList<>();
        for (ShortEvent event : allEvents) {
            if (event.getHostOrders() == null) {
                continue;
            }
            for (TmxEventListResponseBody.HostOrder hostOrder : event.getHostOrders()) {
                if (hostOrder.mOrderId.equals(orderId)) {
                    events.add(event);
                }
            }
        }
        return events;
    }

    /**
     * Maps a legacy (tap) order id to the current order id; returns "" rather than null for empty
     * or unknown input.
     */
    public static String findOrderIdByOrderTapId(String tapId) {
        if (TextUtils.isEmpty(tapId)) {
            return "";
        }
        String orderId = orderIdForTapOrderId.get(tapId);
        if (orderId == null) {
            Log.e(TAG, "findOrderIdByOrderTapId(" + tapId + ") - not found");
            return "";
        }
        return orderId;
    }

    /**
     * Reverse of findOrderIdByOrderTapId, with the same "" result for empty or unknown input.
     */
    public static String findTapOrderIdByOrderId(String id) {
        if (TextUtils.isEmpty(id)) {
            Log.e(TAG, "refNewId is null or empty.");
            return "";
        }
        String tapId = tapOrderIdForOrderId.get(id);
        if (tapId == null) {
            Log.e(TAG, "findTapOrderIdByOrderId(" + id + ") - not found");
            return "";
        }
        return tapId;
    }

    /**
     * Runs on the service thread for every response, including retry responses. The order is
     * fixed: add tickets, then remove voided orders, then either retry or finish. Only the
     * finishing path broadcasts and sends analytics.
     */
    private void processTicketsFromServer(String response) {
        Log.d(TAG, "processTicketsFromServer() called with: response = [" + response + "]");
        // An empty or unparsable response leaves status at STATUS_PROGRESS and sends no broadcast.
        if (TextUtils.isEmpty(response))
            return;

        TmxEventTicketsResponseBody bd = TmxEventTicketsResponseBody.fromJson(response);

        if (bd == null) {
            return;
        }

        // Each ticket goes to the main cache first; transfer and posting details are then merged
        // into their own files when the ticket carries them.
        List<TmxEventTicketsResponseBody.EventTicket> tickets = bd.getTickets();
        if (tickets != null && !tickets.isEmpty()) {
            for (TmxEventTicketsResponseBody.EventTicket ticket : tickets) {
                addTicketToCache(ticket);
                if (ticket.mTransfer != null) {
                    addTicketTransferToCache(ticket);
                }
                if (ticket.mPosting != null) {
                    addTicketPostingToCache(ticket);
                }
            }
        }

        // Runs after the tickets are added, so tickets of a voided order that appear in the same
        // response are removed again from cachedTickets.
        List<TmxEventTicketsResponseBody.HostVoidedOrder> voided = bd.getVoidedOrders();
        if (null != voided && voided.size() > 0) {
            subVoidedTicketsFromCache(voided);
        }

        List<TmxEventTicketsResponseBody.FailedTicket> failed = bd.getFailed();
        // A retry needs a failed list for which countRepeatEntry is non-zero, and a retry count
        // still at or below the maximum. cachedTickets is not reset, so the retry's tickets are
        // added to the earlier ones.
        if (failed != null && GetTicketsUrlBuilder.countRepeatEntry(failed) != 0 && retryCount <= TmxTicketsPrefetcher.MAX_NUMBER_OF_RETRYS) {
            retryCount++;
            // The retry asks only for the failed tickets; its response comes back through
            // onResponse and the service just like the first response.
            String requestUrl = GetTicketsUrlBuilder.buildGetAllTicketsUrlAndRequestOnlyFailedTickets(failed);
            if (TextUtils.isEmpty(requestUrl)) {
                return;
            }
            Log.d(TAG, "RETRY PrefetchTickets Request:" + requestUrl);
            TmxNetworkRequest request = TmxTicketsPrefetcher.this.createAllTicketsRequest(requestUrl);
            if (request == null) {
                return;
            }

            if (mRequestQueue == null) {
                mRequestQueue = TmxNetworkUtil.initializeRequestQueue(mContext);
            }
            mRequestQueue.add(request);
            return;
        } else if (TmxTicketsPrefetcher.retryCount > TmxTicketsPrefetcher.MAX_NUMBER_OF_RETRYS) {
            Log.e(TAG, "Prefetch number of Retry attempts exceeded!");
            TmxTicketsPrefetcher.status = TmxTicketsPrefetcher.STATUS_PARTLY;
        } else {
            TmxTicketsPrefetcher.status = TmxTicketsPrefetcher.STATUS_SUCCESS;
            Log.d(TAG, "Prefetch completed tickets cached:" + (cachedTickets == null ? "None" : cachedTickets.size()));
            logLastUpdateTickets();

        }
        
        // Recorded on both the partial and the success path, under the key prefetch_last_updated.
        ErrorBannerHelper.logLastUpdate(mContext, "prefetch_last_updated");
        
        Intent intent = new Intent();
        intent.setAction("com.dranotix.presencesdk.alleventsupdate");
        Bundle b = new Bundle();

        // The ticket list is written to a file before the broadcast, and the broadcast carries
        // only the file name under "event_tickets"; receivers must read the file.
        PresenceSdkFileUtils.storeTicketList(TmxTicketsPrefetcher.getContext(), cachedTickets, "presence_sdk_tickets_for_barcode_view.ser");
        b.putString("event_tickets", "presence_sdk_tickets_for_barcode_view.ser");
        intent.putExtras(b);
        LocalBroadcastManager.getInstance(TmxTicketsPrefetcher.getContext()).sendBroadcast(intent);
        sendAnalytics(cachedTickets);
    }



    /**
     * Totals up the tickets into AccountDetails. Event ids are de-duplicated within each source,
     * then the per-source set sizes are added, so one event id seen under two sources counts twice
     * in eventCount.
     */
    private static void sendAnalytics(List<TmxEventTicketsResponseBody.EventTicket> allTickets)
    {
        Log.d(TAG, "sendAnalytics() called with: tickets = [" + allTickets + "]");

        if (allTickets == null) {
            return;
        }

        AnalyticsConstants.AccountDetails accountDetails = new AnalyticsConstants.AccountDetails();

        Set<String> archticsEventIds = new HashSet<>();
        Set<String> hostEventIds = new HashSet<>();
        Set<String> mfxEventIds = new HashSet<>();
        Set<String> thirdPartyEventIds = new HashSet<>();
        Set<String> orderIds = new HashSet<>();

        for (int i = 0; i < allTickets.size(); ++i) {
            TmxEventTicketsResponseBody.EventTicket ticket = allTickets.get(i);
            // A third-party resale ticket is counted only as third-party, whatever its source;
            // tickets with no source and no resale flag add to no event or order set.
            if (ticket.mThirdPartyResale) {
                thirdPartyEventIds.add(ticket.mEventId);
                orderIds.add(ticket.mOrderId);
            } else if (ticket.getSource() != null) {
                switch (ticket.getSource()) {
                    case HOST:
                        hostEventIds.add(ticket.mEventId);
                        orderIds.add(ticket.mOrderId);
                        break;
                    case ARCHTICS:
                        archticsEventIds.add(ticket.mEventId);
                        orderIds.add(ticket.mEventId);
                        break;
                    case MICROFLEX:
                        mfxEventIds.add(ticket.mEventId);
                        orderIds.add(ticket.mEventId);
                        break;
                }
            }
            // The VIP check, posting check and transfer check apply to every ticket, whatever its
            // source.
            if (ticket.getMTicketType() == TmxEventTicketsResponseBody.EventTicket.TicketType.Vip.INSTANCE) {
                ++accountDetails.vipTicketCount;
            }

            // A SOLD ticket raises both the sold and the posted counts. For example, 1 SOLD and 2
            // POSTED tickets give soldTicketCount 1 and postedTicketCount 3.
            if (ticket.mPostingStatus != null) {
                if (ticket.mPostingStatus.equalsIgnoreCase("SOLD")) {
                    ++accountDetails.soldTicketCount;
                    ++accountDetails.postedTicketCount;  // special case
                } else if (ticket.mPostingStatus.equalsIgnoreCase("POSTED") ||
                        ticket.mPostingStatus.equalsIgnoreCase("PENDING POSTED")) {
                    ++accountDetails.postedTicketCount;
                }
            }

            // A completed transfer counts as claimed and a pending one as transferred; any other
            // status counts as neither.
            if (ticket.mTransferStatus != null) {
                if (ticket.mTransferStatus.equalsIgnoreCase("TRANSFER COMPLETE")) {
                    ++accountDetails.claimedTicketCount;
                } else if (ticket.mTransferStatus.equalsIgnoreCase("TRANSFER PENDING")) {
                    ++accountDetails.transferredTicketCount;
                }
            }
        }

        accountDetails.eventCount = archticsEventIds.size() + hostEventIds.size() + mfxEventIds.size() + thirdPartyEventIds.size();
        accountDetails.thirdPartyEventCount = thirdPartyEventIds.size();
        accountDetails.archticsEventCount = archticsEventIds.size();
        accountDetails.hostEventCount = hostEventIds.size();
        accountDetails.mfxEventCount = mfxEventIds.size();
        // ticketCount is the size of the list with no de-duplication, while orderCount is the
        // number of distinct ids collected above.
        accountDetails.ticketCount = allTickets.size();
        accountDetails.orderCount = orderIds.size();

        TmxProxyAnalyticsApi.getInstance(mContext).trackAccountDetails(accountDetails);

    }

    /**
     * Adds the ticket to cachedTickets unless its id is already there, then replaces or appends it
     * in its per-order file. Tickets whose event is not in the lookup maps are dropped entirely.
     */
    private void addTicketToCache(TmxEventTicketsResponseBody.EventTicket ticket) {
        Log.d(TAG, "addTicketToCache() called with: ticket = [" + ticket + "]");
        ShortEvent event;
        // Only HOST tickets have an order id; for other sources it is "", so the null check below
        // only rejects HOST tickets with no mRefOrderId.
        String refOrderId = ticket.getSource() == EventSource.HOST ? ticket.mRefOrderId : "";
        if (refOrderId == null) {
            Log.e(TAG, "storing ticket cache. ref order ID is null, this ticket won't be cached");
            return;
        }
        String filename;
        // HOST tickets find their event through the order map and build the file name from the
        // event object. Other sources look up by event id, build the name from the id string and
        // the empty order id, and copy the event's member id filter onto the ticket.
        if (ticket.getSource() == EventSource.HOST) {
            event = findEventByOrder(refOrderId);
            if (event == null) {
                Log.e(TAG, "storing ticket cache. ref event ID is null, this ticket won't be cached");
                return;
            }
            filename = PresenceSdkFileUtils.buildTicketsFilename(event, refOrderId, mStoredMemberId);
            ticket.refEventId = event.getEventId();
            ticket.memberIdFilter = null;
        }
        else {
            String refEventId = ticket.mEventId;
            event = findEventByEventId(refEventId);
            if (event == null) {
                Log.e(TAG, "storing ticket cache. ref event ID is null, this ticket won't be cached");
                return;
            }
            filename = PresenceSdkFileUtils.buildTicketsFilename(refEventId, refOrderId, mStoredMemberId);
            ticket.refEventId = refEventId;
            ticket.memberIdFilter = event.getMemberIdFilter();
        }
        // Ticket ids are compared only when both are non-null, so tickets with no id are never
        // treated as duplicates and are always added.
        boolean contains = false;
        for (TmxEventTicketsResponseBody.EventTicket cached : cachedTickets) {
            if (cached.mTicketId == null || ticket.mTicketId == null) {
                continue;
            }

            if (cached.mTicketId.equals(ticket.mTicketId)) {
                contains = true;
                break;
            }
        }

        if (!contains) {
            cachedTickets.add(ticket);
        }

        // The file holds every ticket for this order or event; it is read, changed and written
        // back as a whole, replacing the earlier file.
        TmxListDataStorage<TmxEventTicketsResponseBody.EventTicket> ticketDataStorage = new TmxListDataStorage<>(TmxTicketsPrefetcher.getContext(), TmxEventTicketsResponseBody.EventTicket.class);

        List<TmxEventTicketsResponseBody.EventTicket> knownTickets = ticketDataStorage.getLatestKnownDataFromLocalFile(filename);

        boolean isUpdated = false;
        if (knownTickets != null) {
            for (TmxEventTicketsResponseBody.EventTicket t : knownTickets) {
                // Matching uses EventTicket.equals, not the ticket id; the first equal entry is
                // replaced by the new ticket.
                if (t.equals(ticket)) {
                    isUpdated = true;
                    int index = knownTickets.indexOf(t);
                    if (index > -1) {
                        knownTickets.set(index, ticket);
                    }
                    break;
                }
            }
        } else {
            knownTickets = new CopyOnWriteArrayList<>();
        }
        if (!isUpdated) {
            knownTickets.add(ticket);
        }
        // A failed write is only logged; the ticket stays in cachedTickets, so the broadcast list
        // can still include it.
        if (!ticketDataStorage.storeLatestDataToLocalFile(knownTickets, filename)) {
            Log.d(TAG,"failed to update the cached tickets in order serialized file");
        }
    }

    /**
     * Merges the ticket's transfer into the event's transfer-details file. For example, a HOST
     * ticket for event "E1" goes to "E1_host_transferdetails.ser".
     */
    private void addTicketTransferToCache(TmxEventTicketsResponseBody.EventTicket ticket) {
        Log.d(TAG, "addTicketTransferToCache() called with: ticket = [" + ticket + "]");

        String refEventId = "";
        // Same rule as addTicketToCache: only HOST tickets carry an order id, and a null one stops
        // the merge.
        String refOrderId = ticket.getSource() != null && ticket.getSource() == EventSource.HOST ? ((ticket)).mRefOrderId : "";


        if (refOrderId == null) {
            Log.e(TAG, "storing ticket cache. ref order ID is null, this ticket won't be cached");
            return;
        }

        // A HOST order that is not in the order map gives a null event id and stops the merge; a
        // source outside the three cases keeps "" and writes "<empty>_.ser".
        if (ticket.getSource() != null) {
            switch (ticket.getSource()) {
                case HOST:
                    refEventId = findEventByOrder(refOrderId) != null ? findEventByOrder(refOrderId).getEventId() : null;
                    break;
                case ARCHTICS:
                case MICROFLEX:
                    refEventId = ticket.mEventId;
                    break;
            }
        }
        if (refEventId == null) {
            return;
        }

        // Sources without their own details file fall back to an empty type name.
        String serFileName = String.format("%s_%s%s", refEventId, "", ".ser");
        if (ticket.getSource() != null) {
            switch (ticket.getSource()) {
                case HOST:
                    serFileName = String.format("%s_%s%s", refEventId, "host_transferdetails", ".ser");
                    break;
                case ARCHTICS:
                    serFileName = String.format("%s_%s%s", refEventId, "archtics_transferdetails", ".ser");
                    break;
                case MICROFLEX:
                    serFileName = String.format("%s_%s%s", refEventId, "mfx_transferdetails", ".ser");
                    break;
            }
        }


        TmxListDataStorage<TmxTransferDetailsResponseBody.TmxTransferDetailItem> transferDataStorage = new TmxListDataStorage<>(TmxTicketsPrefetcher.getContext(), TmxTransferDetailsResponseBody.TmxTransferDetailItem.class);
        List<TmxTransferDetailsResponseBody.TmxTransferDetailItem> knownTransfers = transferDataStorage.getLatestKnownDataFromLocalFile(serFileName);

        if (knownTransfers == null) {
            knownTransfers = new CopyOnWriteArrayList<>();
        }

        // A null transfer is checked only after the file has been read; the caller passes only
        // tickets with a transfer, so this is a second guard.
        TmxTransferDetailsResponseBody.TmxTransferDetailItem newTransfer = ticket.mTransfer;
        if (newTransfer == null) {
            Log.e(TAG, "transfer item from ticket in GET_ALL_TICKETS response is null.");
            return;
        }

        // Looks for a saved transfer with the same transfer id; a new transfer with a null id
        // never matches and is added as a new entry.
        boolean transferExisted = false;
        for (TmxTransferDetailsResponseBody.TmxTransferDetailItem transfer : knownTransfers) {
            if (newTransfer.getTransferId() == null || !newTransfer.getTransferId().equals(transfer.getTransferId())) {
                continue;
            }

            transferExisted = true;

            // A matching transfer with no ticket list is left as it is and the ticket is not
            // added.
            if (transfer.getTickets() == null) {
                break;
            }

            // A seat is matched by section, row and seat labels, ignoring case, and all three must
            // be non-empty. A matched seat only updates the transfer status to complete or
            // pending.
            boolean ticketExisted = false;
            for (TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket t : transfer.getTickets()) {
                if (!TextUtils.isEmpty(t.getSectionLabel()) && t.getSectionLabel().equalsIgnoreCase(ticket.mSectionLabel)
                        && !TextUtils.isEmpty(t.getRowLabel()) && t.getRowLabel().equalsIgnoreCase(ticket.mRowLabel)
                        && !TextUtils.isEmpty(t.getSeatLabel()) && t.getSeatLabel().equalsIgnoreCase(ticket.mSeatLabel)) {
                    ticketExisted = true;

                    if ("TRANSFER COMPLETE".equalsIgnoreCase(ticket.mTransferStatus)) {
                        transfer.setStatus("complete");
                    } else if ("TRANSFER PENDING".equalsIgnoreCase(ticket.mTransferStatus)) {
                        transfer.setStatus("pending");
                    }
                    break;
                }
            }

            if (ticketExisted) {
                break;
            }

            // A seat that is not in the matching transfer is added to it with its labels and seat
            // type.
            TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket newTicketTransfer = new TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket();
            newTicketTransfer.setSectionLabel(ticket.mSectionLabel);
            newTicketTransfer.setRowLabel(ticket.mRowLabel);
            newTicketTransfer.setSeatLabel(ticket.mSeatLabel);
            newTicketTransfer.setSeatType(ticket.mSeatType);

            transfer.getTickets().add(newTicketTransfer);
            break;
        }

        // A transfer that is not yet in the file is saved; when it has a ticket list, this
        // ticket's seat is added to that list first.
        if (!transferExisted) {
            if (newTransfer.getTickets() != null) {
                TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket ticketTransfer = new TmxTransferDetailsResponseBody.TmxTransferDetailItem.Ticket();
                ticketTransfer.setSectionLabel(ticket.mSectionLabel);
                ticketTransfer.setRowLabel(ticket.mRowLabel);
                ticketTransfer.setSeatLabel(ticket.mSeatLabel);
                ticketTransfer.setSeatType(ticket.mSeatType);

                newTransfer.getTickets().add(ticketTransfer);
            }

            knownTransfers.add(newTransfer);
        }

        if (!transferDataStorage.storeLatestDataToLocalFile(knownTransfers, serFileName)) {
            Log.d(TAG, "Failed to write locally updated transfer details data.");
        }
    }

    /**
     * Same flow as addTicketTransferToCache but for postings, writing
     * "<eventId>_host_postingdetails.ser" and the like; new seat entries are always marked
     * "POSTED".
     */
    private void addTicketPostingToCache(TmxEventTicketsResponseBody.EventTicket ticket) {
        Log.d(TAG, "addTicketPostingToCache() called with: ticket = [" + ticket + "]");

        String refEventId = "";
        String refOrderId = ticket.getSource() != null && ticket.getSource() == EventSource.HOST ? ticket.mRefOrderId : "";

        if (refOrderId == null) {
            Log.e(TAG, "storing ticket cache. ref order ID is null, this ticket won't be cached");
            return;
        }

        if (ticket.getSource() != null) {
            switch (ticket.getSource()) {
                case HOST:
                    refEventId = findEventByOrder(refOrderId) != null ? findEventByOrder(refOrderId).getEventId() : null;
                    break;
                case ARCHTICS:
                case MICROFLEX:
                    refEventId = ticket.mEventId;
                    break;
            }
        }
        if (refEventId == null) {
            return;
        }

        // Sources without their own details file fall back to an empty type name.
        String serFileName = String.format("%s_%s%s", refEventId, "", ".ser");
        if (ticket.getSource() != null) {
            switch (ticket.getSource()) {
                case HOST:
                    serFileName = String.format("%s_%s%s", refEventId, "host_postingdetails", ".ser");
                    break;
                case ARCHTICS:
                    serFileName = String.format("%s_%s%s", refEventId, "archtics_postingdetails", ".ser");
                    break;
                case MICROFLEX:
                    serFileName = String.format("%s_%s%s", refEventId, "mfx_postingdetails", ".ser");
                    break;
            }
        }

        TmxListDataStorage<TmxPostingDetailsResponseBody.TmxPostingItem> postingDataStorage = new TmxListDataStorage<>(TmxTicketsPrefetcher.getContext(), TmxPostingDetailsResponseBody.TmxPostingItem.class);
        List<TmxPostingDetailsResponseBody.TmxPostingItem> knownPostings = postingDataStorage.getLatestKnownDataFromLocalFile(serFileName);

        if (knownPostings == null) {
            knownPostings = new CopyOnWriteArrayList<>();
        }

        // newPosting can be null here; it then matches no saved posting and a null entry is added
        // to the list.
        TmxPostingDetailsResponseBody.TmxPostingItem newPosting = ticket.mPosting;

        boolean postingExisted = false;
        for (TmxPostingDetailsResponseBody.TmxPostingItem posting : knownPostings) {
            // Posting ids are compared ignoring case, while transfer ids are compared with case.
            if (newPosting == null || newPosting.getPostingId() == null || !newPosting.getPostingId().equalsIgnoreCase(posting.getPostingId())) {
                continue;
            }

            postingExisted = true;

            if (posting.getTickets() == null) {
                break;
            }

            // A matching seat leaves the posting as it is; unlike transfers, no status is changed.
            boolean ticketExisted = false;
            List<TmxPostingDetailsResponseBody.TmxPostingItem.Ticket> tickets = posting.getTickets();
            if (tickets != null) {
                for (TmxPostingDetailsResponseBody.TmxPostingItem.Ticket tic : tickets) {
                    if (tic != null && !TextUtils.isEmpty(tic.sectionLabel) && tic.sectionLabel.equalsIgnoreCase(ticket.mSectionLabel)
                            && !TextUtils.isEmpty(tic.rowLabel) && tic.rowLabel.equalsIgnoreCase(ticket.mRowLabel)
                            && !TextUtils.isEmpty(tic.seatLabel) && tic.seatLabel.equalsIgnoreCase(ticket.mSeatLabel)) {
                        ticketExisted = true;
                        break;
                    }
                }
            }

            if (ticketExisted) {
                break;
            }

            TmxPostingDetailsResponseBody.TmxPostingItem.Ticket ticketPosting = new TmxPostingDetailsResponseBody.TmxPostingItem.Ticket();
            ticketPosting.sectionLabel = ticket.mSectionLabel;
            ticketPosting.rowLabel = ticket.mRowLabel;
            ticketPosting.seatLabel = ticket.mSeatLabel;
            ticketPosting.postingStatus = "POSTED";

            posting.getTickets().add(ticketPosting);
            break;
        }

        if (!postingExisted) {
            if (newPosting != null && newPosting.getTickets() != null) {
                TmxPostingDetailsResponseBody.TmxPostingItem.Ticket ticketPosting = new TmxPostingDetailsResponseBody.TmxPostingItem.Ticket();
                ticketPosting.sectionLabel = ticket.mSectionLabel;
                ticketPosting.rowLabel = ticket.mRowLabel;
                ticketPosting.seatLabel = ticket.mSeatLabel;
                ticketPosting.postingStatus = "POSTED";

                newPosting.getTickets().add(ticketPosting);
            }

            knownPostings.add(newPosting);
        }

        if (!postingDataStorage.storeLatestDataToLocalFile(knownPostings, serFileName)) {
            Log.d(TAG, "Failed to write the mPosting details cached file during update.");
        }
    }

    /**
     * Saves the voided orders, replacing the previous VOIDED_ORDERS.ser, then for each order
     * deletes its ticket file and removes its HOST tickets from cachedTickets.
     */
    private void subVoidedTicketsFromCache(List<TmxEventTicketsResponseBody.HostVoidedOrder> voided) {
        Log.d(TAG, "subVoidedTicketsFromCache() called with: voided = [" + voided + "]");
        final TmxListDataStorage<TmxEventTicketsResponseBody.HostVoidedOrder> voidDataStorage = new TmxListDataStorage<>(TmxTicketsPrefetcher.getContext(), TmxEventTicketsResponseBody.HostVoidedOrder.class);
        final boolean voidIsWritten = voidDataStorage.storeLatestDataToLocalFile(voided, "VOIDED_ORDERS.ser");
        if (!voidIsWritten) {
            Log.d(TAG, "failed to store voided orders in serialized file");
        }

        final TmxListDataStorage<TmxEventTicketsResponseBody.EventTicket> ticketDataStorage = new TmxListDataStorage<>(TmxTicketsPrefetcher.getContext(), TmxEventTicketsResponseBody.EventTicket.class);
        for (TmxEventTicketsResponseBody.HostVoidedOrder singleGroup : voided) {
            String refOrderID = singleGroup.refOrderId;

            // Orders with no id, or whose event is not in the order map, are skipped; their files
            // and cached tickets stay.
            if (TextUtils.isEmpty(refOrderID)) {
                continue;
            }

            ShortEvent event = findEventByOrder(refOrderID);
            if (event == null) {
                continue;
            }

            // Built the same way as in addTicketToCache for HOST tickets, so the file deleted is
            // the one that method wrote for this order.
            String fileName = PresenceSdkFileUtils.buildTicketsFilename(event, refOrderID, mStoredMemberId);

            ticketDataStorage.deleteFile(fileName);

            // Matches are gathered first and then removed in one call, so cachedTickets is not
            // changed while it is being iterated.
            List<TmxEventTicketsResponseBody.EventTicket> ticketsForThisOrder = new ArrayList<>();
            for (TmxEventTicketsResponseBody.EventTicket cached : cachedTickets) {
                if (cached.getSource() == EventSource.HOST && cached.mRefOrderId != null && cached.mRefOrderId.equals(refOrderID)) {
                    ticketsForThisOrder.add(cached);
                }
            }
            cachedTickets.removeAll(ticketsForThisOrder);
        }
    }

    /**
     * Rebuilds every lookup map and allEvents from the new event list. The maps are static, so
     * lookups made while this runs can see partial data.
     */
    private void makeOrdersHash(List<TmxEventListResponseBody.TmEvent> eventList) {
        Log.d(TAG, "makeOrdersHash() called with: events = [" + eventList + "]");
        if (!eventForOrderId.isEmpty()) {
            eventForOrderId.clear();
        }
        if (!eventForTapId.isEmpty()) {
            eventForTapId.clear();
        }
        if (!eventForEventId.isEmpty()) {
            eventForEventId.clear();
        }
        if (!orderIdForTapOrderId.isEmpty()) {
            orderIdForTapOrderId.clear();
        }
        if (!tapOrderIdForOrderId.isEmpty()) {
            tapOrderIdForOrderId.clear();
        }
        if (!allEvents.isEmpty()) {
            allEvents.clear();
        }

        for (TmxEventListResponseBody.TmEvent event : eventList) {
            ShortEvent shortEvent = new ShortEvent(event);
            allEvents.add(shortEvent);

            // HOST events are indexed by each order's id and legacy id, and both id directions are
            // recorded; other events are indexed only by mArchticsEventId. A repeated key keeps
            // the last event seen.
            if (event.getSource() == EventSource.HOST) {

                List<TmxEventListResponseBody.HostOrder> orders = event.getHostOrders();
                if (orders != null) {
                    for (TmxEventListResponseBody.HostOrder order : orders) {
                        eventForOrderId.put(order.mOrderId, shortEvent);
                        eventForTapId.put(order.mLegacyOrderId, shortEvent);
                        orderIdForTapOrderId.put(order.mLegacyOrderId, order.mOrderId);
                        tapOrderIdForOrderId.put(order.mOrderId, order.mLegacyOrderId);
                    }
                }
            } else {
                eventForEventId.put(event.mArchticsEventId, shortEvent);
            }
        }
    }

    private void displayError() {
    }

    @Override
    public void onError(int statusCode, @Nullable String response) {
        Log.d(TAG, "onError() called with: statusCode = [" + statusCode + "], error = [" + response + "]");
        displayError();
    }

    /**
     * Volley success callback for both first and retry requests; it writes the body to disk and
     * hands only the file name to the service.
     */
    @Override
    public void onResponse(@Nullable String response) {
        Log.d(TAG, "onResponse() called with: response = [" + response + "]");
        // Under the lock, a response that arrives while the service is marked started is dropped
        // before it is saved. This keeps the body being read by the service from being
        // overwritten.
        synchronized (this) {
            if (isServiceStarted) {
                Log.d(TAG, "TicketsCacheService is already running");
                return;
            } else {
                isServiceStarted = true;
            }
            serializeAndWriteToFileWithResponseObject(response);
            TmxEventTicketsResponseBody bd = TmxEventTicketsResponseBody.fromJson(response);

            // The secure entry clock is synced only when a response contains a rotating entry
            // ticket; parse failures skip this but are still enqueued.
            if (null != bd && bd.hasRotatingEntryTicket()) {
                CommonUtils.getSecureEntryClock(mContext).syncTime();
            }

            Intent intent = new Intent(mContext, TicketsCacheService.class);
            intent.putExtra(BODY_EXTRA, "prefetch_tickets.ser");
            TicketsCacheService.enqueueWork(mContext, intent);
        }
    }

    private static void setServiceStarted(boolean serviceStarted) {
        isServiceStarted = serviceStarted;
    }

    /**
     * Always writes to prefetch_tickets.ser, so each response overwrites the previous one; the
     * service reads that file by the name sent in BODY_EXTRA.
     */
    private void serializeAndWriteToFileWithResponseObject(String responseObject) {
        Log.d(TAG, "serializeAndWriteToFileWithResponseObject() called with: response = [" + responseObject + "]");
        TmxObjectDataStorage<String> dataStorage = new TmxObjectDataStorage<>(mContext);
        boolean isStored = dataStorage.storeLatestDataToLocalFile(responseObject, "prefetch_tickets.ser");
        if (!isStored) {
            Log.e(TAG, "Failed to cache prefetch response data to file storage.");
        }
    }

    /**
     * Gives every event in the saved event list the same current timestamp, then writes the list
     * back; with no saved list, nothing is written.
     */
    private void logLastUpdateTickets() {
        Log.d("ErrorBanners","Save last update(Prefetch)");
        long lastUpdate = System.currentTimeMillis();
        final TmxListDataStorage<TmxEventListResponseBody.TmEvent> eventsDataStorage = new TmxListDataStorage<>(TmxTicketsPrefetcher.getContext(), TmxEventListResponseBody.TmEvent.class);
        List<TmxEventListResponseBody.TmEvent> cachedEvents = eventsDataStorage.getLatestKnownDataFromLocalFile(TmxConstants.Events.EVENTLIST_SER_FILENAME);

        if (cachedEvents == null) {
            return;
        }

        for (TmxEventListResponseBody.TmEvent cachedEvent : cachedEvents) {
            cachedEvent.setLastUpdate(lastUpdate);
        }

        boolean isEventsUpdated = eventsDataStorage.storeLatestDataToLocalFile(cachedEvents, TmxConstants.Events.EVENTLIST_SER_FILENAME);
        if (!isEventsUpdated) {
            Log.e(TAG, "Failed to update ticket count in a local file.");
        }
    }
}
