/*
 * Fetches transfer details for an order from the Archtics backend through the shared network
 * request queue. The constructor takes the queue singleton and reads the host and Archtics access
 * tokens once. getTransferDetailsArchtics builds a GET request whose headers carry the cached
 * Archtics token. It marks each backend the user is logged into, tags the request and queues it.
 * Success and failure both reach the given listener through the response wrappers.
 */
package com.dranotix.tickets.transfer;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.network.RequestTag;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;
import com.dranotix.tickets.util.TransferUrlUtils;

import java.util.HashMap;
import java.util.Map;

public class TmxTransferDetailsRepoImpl implements TmxTransferDetailsRepo {

    private Context mContext;
    private TmxNetworkRequestQueue mRequestQueue;
    /**
     * These tokens are read only in the constructor, so a token that changes later is not seen by
     * this instance.
     */
    private String mAccessTokenHost;
    private String mAccessTokenArchtics;

    public TmxTransferDetailsRepoImpl(Context context) {
        mContext = context;
        mRequestQueue = TmxNetworkRequestQueue.getInstance(mContext);
        mAccessTokenHost = TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.HOST);
        mAccessTokenArchtics = TokenManager.getInstance(mContext).getAccessToken(TMLoginApi.BackendName.ARCHTICS);
    }

    private String getArchticsAccessToken() {
        return mAccessTokenArchtics;
    }

    private String getHostAccessToken() {
        return mAccessTokenHost;
    }

    @Override
    public void getTransferDetailsArchtics(
            @NonNull String orderId, @NonNull
            final TmxNetworkRequestListener listener) {

        // This is a GET with an empty body. The two wrappers route the parsed response and any
        // error to the same listener.
        String url = TransferUrlUtils.createArchticsTransferDetailsUrl(orderId);

        TmxNetworkRequest request =
                new TmxNetworkRequest(
                        mContext,
                        Request.Method.GET,
                        url,
                        "",
                        new TmxNetworkResponseListener(listener),
                        new TmxNetworkResponseErrorListener(listener)) {

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {

                        // Starts from the superclass headers and creates a map if there are none,
                        // so the token can always be added.
                        Map<String, String> headers = super.getHeaders();

                        if (null == headers) {
                            headers = new HashMap<>();
                        }
                        // The header is sent only when the cached token is non-empty.
                        if (!TextUtils.isEmpty(getArchticsAccessToken())) {
                            headers.put("Access-Token-Archtics", getArchticsAccessToken());
                        }
                        return headers;
                    }
                };
        // Login state for each backend is read at call time, unlike the tokens, which were cached
        // at construction.
        request.enableHostRequest(TMLoginApi.getInstance(mContext).isLoggedIn(TMLoginApi.BackendName.HOST));
        request.enableArchticsRequest(TMLoginApi.getInstance(mContext).isLoggedIn(TMLoginApi.BackendName.ARCHTICS));
        request.enableMfxRequest(TMLoginApi.getInstance(mContext).isLoggedIn(TMLoginApi.BackendName.MICROFLEX));

        // The tag identifies this request within the queue.
        request.setTag(RequestTag.GET_TRANSFER_INFO);

        mRequestQueue.addNewRequest(request);
    }

}
