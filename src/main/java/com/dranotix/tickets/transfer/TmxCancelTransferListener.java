/*
 * Callbacks for a transfer cancellation: a parsed result with its event source, an error code and
 * message, or a URL for a web page with a redirect flag.
 */
package com.dranotix.tickets.transfer;

import androidx.annotation.Nullable;

import com.dranotix.tickets.eventlist.EventSource;

/**
 * SDK Call back listener for Tmx transfer cancellation
 *
 */
public interface TmxCancelTransferListener {
    void onTransferCancelResponse(@Nullable TmxCancelTransferResponseBody result, EventSource eventSource);

    void onTransferCancelError(int errorCode, @Nullable String errorMessage);

    void showCancelWebPage(String url, EventSource eventSource, Boolean isUserRedirected);
}
