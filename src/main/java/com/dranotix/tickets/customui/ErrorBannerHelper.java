package com.dranotix.tickets.customui;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranotix.tickets.R;
import com.dranotix.tickets.util.Log;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A helper class for managing various error notification
 */
public class ErrorBannerHelper {
    private static final String BANNER_PREFS = "ErrorBannerPrefStorage";

    public static final String PREF_LAST_PREFETCH_UPDATED = "prefetch_last_updated";
    public static final String PREF_LAST_EVENTS_UPDATED = "events_last_updated";

    /**
     * The list of possible notification
     * - get events failed: banner after a failed attempt to fetch the events list
     * - prefetch all: banner after a failed attempt to fetch event details for all events from the list
     * - prefetch partial: banner for failure to fetch details for some events
     * - get tickets failed: banner after a failed attempt to fetch tickets
     * - get posting transfer failed: banner after a failed attempt to fetch postings and transfers
     * - no connection: banner if there is no connection
     */

    public enum ErrorType {
        ERROR_BANNER_GET_EVENTS_FAILED, // 0
        ERROR_BANNER_PREFETCH_ALL,
        ERROR_BANNER_PREFETCH_PARTIAL,
        ERROR_BANNER_GET_TICKETS_FAILED, // 3
        ERROR_BANNER_GET_POSTING_TRANSFER_FAILED,
        ERROR_BANNER_NO_CONNECTION
    }

    /**
     * Static helper method to create an error banner
     *
     * @param baseView   view the banner is attached to
     * @param errorType  the notification type
     * @param timeout    banner display duration
     * @param lastUpdate epoch time in ms for the last notification update to be included in the message
     * @param needRefresh true to append a check-later hint and show an OK button
     * @param callback   callback for the button press
     * @param buttonLabelResourceId label customization for the button
     * @return banner object, or null if the base view is null
     */

    public static TmxSnackbar makeErrorBanner(@NonNull ViewGroup baseView, ErrorType errorType, int timeout, long lastUpdate,
                                              boolean needRefresh, Function0<Unit> callback, int buttonLabelResourceId)
    {
        // Kept despite the NonNull annotation, so a null view logs and returns null instead of
        // throwing.
        if (baseView == null) {
            Log.e("ErrorBannerHelper", "Cannot display error errorBanner with type " + errorType + " base view is null");
            return null;
        }

        Log.d("ErrorBannerHelper", "Banner(Events): "+errorType);

        return TmxSnackbar.make(baseView, makeLastUpdateText(lastUpdate, baseView.getContext()),
                makeErrorBannerText(errorType, baseView.getContext().getApplicationContext(), needRefresh),
                timeout,
                needRefresh ? TmxSnackbar.ButtonType.BUTTON_OK : makeErrorBannerButton(errorType),
                buttonLabelResourceId,
                callback);
    }

    /**
     * Helper method to dismiss a non-null banner
     *
     * @param banner currently displayed banner
     */

    public static void dismissErrorBanner(TmxSnackbar banner) {
        if (banner != null) {
            banner.dismiss();
        }
    }

    /**
     * Store the latest data update
     *
     * @param context calling context
     * @param pref    preference to be stored
     */

    public static void logLastUpdate(Context context, String pref) {
        // Stores the current time in ms under the given key; apply writes asynchronously.
        context.getSharedPreferences(BANNER_PREFS, Context.MODE_PRIVATE).edit().putLong(pref, System.currentTimeMillis()).apply();
    }

    /**
     * Retrieves the latest data update
     *
     * @param context calling context
     * @param pref    preference to be retrieved
     */
    public static long getLastUpdate(Context context, String pref) {
        // Returns 0 when the key was never logged, which the banner text shows as never updated.
        return context.getSharedPreferences(BANNER_PREFS, Context.MODE_PRIVATE).getLong(pref, 0);
    }

    private static String makeLastUpdateText(long millis, @NonNull Context context) {
        String message;
        if (millis != 0) {
            Date requested = new Date(millis);
            Date now = new Date();
            int id;
            String field;
            // Only day of month and month are compared, so the same date in another year shows a
            // time instead of a date.
            if (requested.getDate() != now.getDate() || requested.getMonth() != now.getMonth()) {
                id = R.string.tickets_last_updated_on;
                field = "yyyy-MM-dd";
            } else {
                id = R.string.tickets_last_updated_at;
                // A 12-hour clock with an AM/PM marker is used regardless of the device's 24-hour
                // setting.
                field = "hh:mm a";
            }
            message = context.getString(id, DateFormat.format(field, requested).toString());
        } else {
            message = context.getString(R.string.tickets_last_updated_never);
        }

        return message;
    }

    /**
     * No connection and partial prefetch get OK because retrying would not help; all other
     * failures offer Retry.
     */
    private static TmxSnackbar.ButtonType makeErrorBannerButton(ErrorType errorType) {
        TmxSnackbar.ButtonType buttonType;
        switch (errorType) {
            case ERROR_BANNER_NO_CONNECTION:
            case ERROR_BANNER_PREFETCH_PARTIAL:
                buttonType = TmxSnackbar.ButtonType.BUTTON_OK;
                break;
            case ERROR_BANNER_GET_EVENTS_FAILED:
            case ERROR_BANNER_GET_TICKETS_FAILED:
            case ERROR_BANNER_GET_POSTING_TRANSFER_FAILED:
            case ERROR_BANNER_PREFETCH_ALL:
                buttonType = TmxSnackbar.ButtonType.BUTTON_RETRY;
                break;
            default:
                buttonType = TmxSnackbar.ButtonType.BUTTON_RETRY;
                break;
        }
        return buttonType;
    }

    private static String makeErrorBannerText(ErrorType errorType, @NonNull Context context, boolean needRefresh) {
        String errorBannerText;

        switch (errorType) {
            case ERROR_BANNER_NO_CONNECTION:
                errorBannerText = context.getString(R.string.tickets_banner_no_connection);
                break;
            case ERROR_BANNER_GET_EVENTS_FAILED:
                errorBannerText = context.getString(R.string.tickets_banner_get_events_failed);
                break;
            case ERROR_BANNER_GET_TICKETS_FAILED:
                errorBannerText = context.getString(R.string.tickets_banner_get_tickets_failed);
                break;
            case ERROR_BANNER_GET_POSTING_TRANSFER_FAILED:
                errorBannerText = context.getString(R.string.tickets_banner_get_postingstransfer_failed);
                break;
            case ERROR_BANNER_PREFETCH_ALL:
                errorBannerText = context.getString(R.string.tickets_banner_prefetch_failed);
                break;
            case ERROR_BANNER_PREFETCH_PARTIAL:
                errorBannerText = context.getString(R.string.tickets_banner_prefetch_partial);
                break;
            // Not reachable with the current enum values, which all have a case.
            default:
                errorBannerText = "Fetch successful";
                break;
        }

        if (needRefresh) {
            // The hint is appended directly, so any separating space must come from the string
            // resource.
            errorBannerText += context.getString(R.string.tickets_banner_check_later);
        }

        return errorBannerText;
    }
}
