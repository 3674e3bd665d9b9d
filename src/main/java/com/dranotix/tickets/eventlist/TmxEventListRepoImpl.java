/*
 * Builds a GET request for the events JSON and adds it to the queue, with headers based on
 * whichever backend tokens TokenManager holds. getEventList creates an anonymous TmxNetworkRequest
 * whose getHeaders fills in language, auth, branding, cache and user-id headers. It then flags
 * which backends the request involves, tags it GET_ALL_EVENTS and adds it to the shared queue.
 * Every token lookup goes through the private getters, so each read reflects TokenManager at that
 * moment.
 */
package com.dranotix.tickets.eventlist;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.network.RequestTag;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.util.TMTicketsBrandingColor;

import java.util.HashMap;
import java.util.Map;

public class TmxEventListRepoImpl implements TmxEventListRepo {

    private Context mContext;
    /**
     * Queue supplied by the caller; getEventList adds each request it builds to it.
     */
    private TmxNetworkRequestQueue mRequestQueue;

    public TmxEventListRepoImpl(Context context, final TmxNetworkRequestQueue mRequestQueue) {
        this.mContext = context;
        this.mRequestQueue = mRequestQueue;
    }

    private String getArchticsAccessToken() {
        return TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.ARCHTICS);
    }

    private String getEventsUrl() {
        return TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/events.json";
    }

    private String getHostAccessToken() {
        return TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.HOST);
    }

    private String getMfxAccessToken() {
        return TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.MICROFLEX);
    }

    @Override
    public void getEventList(TmxNetworkRequestListener listener) {
        String url = getEventsUrl();
        TmxNetworkRequest request = new TmxNetworkRequest(mContext,
                Request.Method.GET,
                url,
                "",
                new TmxNetworkResponseListener(listener),
                new TmxNetworkResponseErrorListener(listener)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Starts from whatever map the parent returns and only adds or overwrites entries
                // on it, creating a fresh map when the parent gives null.
                Map<String, String> headerList = super.getHeaders();
                if (headerList == null) {
                    headerList = new HashMap<>();
                }

                String preferredLang = headerList.get("Accept-Language");
                // es-MX is overridden with en-US
                if (preferredLang != null && preferredLang.equalsIgnoreCase("es-MX")) {
                    // The comparison ignores case, so "es-mx" is rewritten too; any other language
                    // value passes through unchanged.
                    headerList.put("Accept-Language", "en-US");
                }

                if(!TextUtils.isEmpty(getHostAccessToken())){
                    headerList.put("Authorization", String.format("Bearer %s", getHostAccessToken()));
                    headerList.put("Access-Token-Host", getHostAccessToken());
                }

                // The branding color header is only sent alongside the Archtics token; with no
                // such token it is left out.
                if (!TextUtils.isEmpty(getArchticsAccessToken())){
                    headerList.put("Access-Token-Archtics", getArchticsAccessToken());
                    String brandingColor = TMTicketsBrandingColor.getHexBrandingColor(mContext);
                    headerList.put("x-tmx-branding-color", brandingColor);
                }

                // Runs after the host block, so when both host and MFX tokens are non-empty,
                // Authorization ends up as Bearer plus the MFX token, while both Access-Token
                // headers stay set.
                if(!TextUtils.isEmpty(getMfxAccessToken())){
                    String authString = String.format("Bearer %s", getMfxAccessToken());
                    headerList.put("Access-Token-Mfx", getMfxAccessToken());
                    headerList.put("Authorization", authString);
                }

                // Asks for cached responses to be revalidated only while the SDK singleton reports
                // that the cache must be invalidated.
                if (TicketsSDKSingleton.INSTANCE.needInvalidateCache()) {
                    headerList.put("Cache-Control", "must-revalidate");
                }

                final String globalUserId = UserInfoManager.getInstance(mContext).getGlobalUserId();
                // global user id is only added if available
                if (globalUserId != null) {
                    headerList.put("X-Tmx-Global-User-Id", globalUserId);
                }
                return headerList;
            }
        };
        // These flags are computed when the request is queued, while getHeaders reads the tokens
        // again when headers are built, so the two can differ if a token changes in between.
        request.enableHostRequest(!TextUtils.isEmpty(getHostAccessToken()));
        request.enableArchticsRequest(!TextUtils.isEmpty(getArchticsAccessToken()));
        request.enableMfxRequest(!TextUtils.isEmpty(getMfxAccessToken()));
        request.setTag(RequestTag.GET_ALL_EVENTS);
        mRequestQueue.addNewRequest(request);
    }
}
