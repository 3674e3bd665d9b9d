/*
 * Reads an error response whose alert_messages array is mapped into a list of alert message
 * objects.
 */
package com.dranotix.tickets.event_tickets;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.dranotix.tickets.common.TmxAlertMessageResponseObject;
import com.dranotix.tickets.util.Log;

import java.util.List;

public class TmxEventTicketErrorResponseBody {
    public static final String TAG = TmxEventTicketErrorResponseBody.class.getSimpleName();

    @SerializedName("alert_messages")
    @Nullable
    List<TmxAlertMessageResponseObject> alertMessages;



    @Nullable
    public static TmxEventTicketErrorResponseBody fromJson(String json) {
        Gson gson = new GsonBuilder().create();
        TmxEventTicketErrorResponseBody responseBody = null;
        try {
            responseBody = gson.fromJson(json, TmxEventTicketErrorResponseBody.class);
        } catch (Exception e) {
            Log.e(TAG, "Error parsing JSON TmxEventTicketErrorResponseBody:" + json + " => " + e.getMessage());
        }
        return responseBody;
    }

    /**
     * Null when the JSON had no alert_messages key.
     */
    public List<TmxAlertMessageResponseObject> getAlertMessages() {
        return this.alertMessages;
    }
}
