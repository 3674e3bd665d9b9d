/*
 * Cancels a resale posting for one event ticket by queuing an HTTP DELETE and reporting progress
 * to a `TmxCancelResaleListener`. The ticket comes from a file named in the arguments bundle, and
 * an empty ticket is used when none is found. The request carries a source-specific access token
 * header, taken from `TokenManager` while a context is held and otherwise from the presenter's
 * bundle tokens. This class is also the request's response and error listener, so `onResponse` and
 * `onError` turn the network result into listener callbacks, and a success also sends analytics.
 * `clearState` drops the listener, presenter and context, after which results produce no
 * callbacks.
 */
package com.dranotix.tickets.resale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.eventanalytic.AnalyticsApi;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions;
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.network.RequestTag;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.PresenceSdkFileUtils;
import com.dranotix.tickets.util.ResaleUrlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class TmxCancelResaleModel implements TmxNetworkRequestListener {
    private final static String TAG = TmxCancelResaleModel.class.getSimpleName();

    /**
     * Null until `setListener` is called and again after `clearState`; every callback checks for
     * null.
     */
    private TmxCancelResaleListener mListener;
    private TmxCancelResalePresenter mPresenter;
    private Context mContext;
    private TmxEventTicketsResponseBody.EventTicket mEventTicket;
    private TmxNetworkRequestQueue mRequestQueue;

    /**
     * Keeps the presenter so request headers can fall back to the tokens it read from the same
     * bundle.
     */
    TmxCancelResaleModel(Context context, TmxCancelResalePresenter presenter, Bundle args) {
        mContext = context;
        mPresenter = presenter;
        mRequestQueue = TmxNetworkRequestQueue.getInstance(context);

        if (args != null) {
            // Only the first ticket in the file is cancelled; any later entries are ignored.
            String fileName = args.getString("cancelled_event_ticket");
            List<TmxEventTicketsResponseBody.EventTicket> ticketList = PresenceSdkFileUtils
                    .retrieveTicketList(mContext, fileName);
            if (!ticketList.isEmpty()) {
                mEventTicket = ticketList.get(0);
            }
        }
        // just as precaution, if eventTicket not provided correctly through arguments
        if (mEventTicket == null) {
            // Keeps `mEventTicket` non-null for the URL, the headers and the analytics that read
            // it.
            mEventTicket = new TmxEventTicketsResponseBody.EventTicket();
        }
    }

    void deleteResale() {
        Log.d(TAG, "deleteResale() called");

        if (mListener != null) {
            // Fired synchronously before the request is built or queued.
            mListener.onResaleDeleteStarted();
        }

        // delete resale network request
        String urlEndpoint = ResaleUrlUtils.getCancelPostingsUrl(mEventTicket);

        // A DELETE with an empty body, whose success and failure are routed back to this model's
        // `onResponse` and `onError`.
        TmxNetworkRequest tmxNetworkRequest =
                new TmxNetworkRequest
                        (
                                mContext,
                                Request.Method.DELETE, urlEndpoint,
                                "",
                                new TmxNetworkResponseListener(this),
                                new TmxNetworkResponseErrorListener(this)
                        ) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Starts from the base headers, or a new map if there are none, so the
                        // token header is added to them.
                        Map<String, String> headers = super.getHeaders();
                        if (headers == null) {
                            headers = new HashMap<>();
                        }

                        // At most one token header is added, chosen by the ticket source; other or
                        // null sources add none. When the context is null, the presenter's bundle
                        // token is used instead, and if both are null no header is added.
                        if (mEventTicket.getSource() != null) {
                            switch (mEventTicket.getSource()) {
                                case ARCHTICS: {
                                    if (mContext != null) {
                                        headers.put("Access-Token-Archtics", TokenManager.getInstance(mContext)
                                                .getAccessToken(TMLoginApi.BackendName.ARCHTICS));
                                    } else if (mPresenter != null) {
                                        headers.put("Access-Token-Archtics", mPresenter
                                                .getArchticsAccessToken());
                                    }
                                }
                                break;
                                case HOST: {
                                    if (mContext != null) {
                                        headers.put("Access-Token-Host", TokenManager.getInstance(mContext)
                                                .getAccessToken(TMLoginApi.BackendName.HOST));
                                    } else if (mPresenter != null) {
                                        headers.put("Access-Token-Host", mPresenter
                                                .getHostAccessToken());
                                    }
                                }
                                break;
                                case MICROFLEX: {
                                    if (mContext != null) {
                                        headers.put("Access-Token-Mfx", TokenManager.getInstance(mContext)
                                                .getAccessToken(TMLoginApi.BackendName.MICROFLEX));
                                    } else if (mPresenter != null) {
                                        headers.put("Access-Token-Mfx", mPresenter
                                                .getMfxAccessToken());
                                    }
                                }
                                break;
                            }
                        }

                        return headers;
                    }
                };
        // These flags line up with the token header chosen above, so at most one backend is
        // enabled for the request.
        tmxNetworkRequest.enableHostRequest(mEventTicket.getSource() == EventSource.HOST);
        tmxNetworkRequest.enableArchticsRequest(mEventTicket.getSource() == EventSource.ARCHTICS);
        tmxNetworkRequest.enableMfxRequest(mEventTicket.getSource() == EventSource.MICROFLEX);

        // The tag groups this request with others of the same kind in the queue.
        tmxNetworkRequest.setTag(RequestTag.CANCEL_RESELL);
        mRequestQueue.addNewRequest(tmxNetworkRequest);
    }

    @Override
    public void onError(int statusCode, String errorMessageJson) {

        Log.d(TAG, "onError() called with: statusCode = [" + statusCode + "], error = [" + errorMessageJson + "]");

        if (mListener != null) {
            mListener.onResaleDeleteFailed();
        }
    }

    @Override
    public void onResponse(String responseJson) {
        Log.d(TAG, "onResponse() called with: response = [" + responseJson + "]");

        if (mListener != null) {
            mListener.onResaleDeleteSuccess(mEventTicket.mPostingId);
            sendResaleCancelAnalyticsEvent();
        }
    }

    void setListener(TmxCancelResaleListener listener) {
        Log.d(TAG, "setListener() called with: tmxCancelResaleListener = [" + listener + "]");
        mListener = listener;
    }

    /**
     * Clears only the references; a request that is already queued still runs, but its result then
     * triggers no callback or analytics.
     */
    void clearState() {
        Log.d(TAG, "clearState() called");

        mListener = null;
        mPresenter = null;
        mContext = null;
    }

    /**
     * Sends the ticket's posting, event and artist details under the resale-cancelled action
     * through the shared analytics handler. Cancellation tracking also goes to the proxy analytics
     * API when a context is still held.
     */
    private void sendResaleCancelAnalyticsEvent() {
        Log.d(TAG, "sendResaleCancelAnalyticsEvent() called");

        Intent intent = new Intent();
        Bundle listingsBundle = new Bundle();

        if (mEventTicket == null) {
            return;
        }
        String postingId = mEventTicket.mPostingId;
        listingsBundle.putString(UserAnalyticsActions.ActionData.CANCEL_RESALE_POSTING_ID
                .getActionDataName(), postingId);

        // Add event id to bundle
        String eventId = mEventTicket.mEventId;
        listingsBundle.putString(UserAnalyticsActions.ActionData.EVENT_ID
                .getActionDataName(), eventId);

        // Add event name to bundle
        String eventName = mEventTicket.mEventName;
        listingsBundle.putString(UserAnalyticsActions.ActionData.EVENT_NAME
                .getActionDataName(), eventName);

        // Add image url to bundle
        String eventImageURL = mEventTicket.mEventImageLink;
        listingsBundle.putString(UserAnalyticsActions.ActionData.EVENT_IMAGE_URL
                .getActionDataName(), eventImageURL);

        // Add event date to bundle
        String eventDate = mEventTicket.mEventDescription;
        listingsBundle.putString(UserAnalyticsActions.ActionData.EVENT_DATE
                .getActionDataName(), eventDate);

        // Add artist id to bundle
        String artistId = mEventTicket.mArtistId;
        listingsBundle.putString(UserAnalyticsActions.ActionData.EVENT_ARTIST_ID
                .getActionDataName(), artistId);

        // Add artist name to bundle
        String artistName = mEventTicket.mArtistName;
        listingsBundle.putString(UserAnalyticsActions.ActionData.EVENT_ARTIST_NAME
                .getActionDataName(), artistName);

        intent.putExtras(listingsBundle);


        // The bundle itself is passed here; the `Intent` extras built above are not used
        // afterwards.
        UserAnalyticsDelegate.AnalyticsData analyticsData =
                new UserAnalyticsDelegate.AnalyticsData(UserAnalyticsActions.Action.ACTION_RESALECANCELLED.getActionName(),
                        listingsBundle);
        UserAnalyticsDelegate.INSTANCE.getHandler().sendAnalyticsEvent(analyticsData);

        // Skipped after `clearState`, because the context is then null.
        if (mContext != null && mContext.getApplicationContext() != null) {
            AnalyticsApi analyticsApi = TmxProxyAnalyticsApi.getInstance(mContext);
            analyticsApi.trackPostingCancelled(mEventTicket.mResaleListedCount, mEventTicket.mPostingId);
        }
    }
}
