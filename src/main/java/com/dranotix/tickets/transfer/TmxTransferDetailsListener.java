/*
 * Receives a transfer details result: a possibly null list of detail items, or an error code and
 * message.
 */
package com.dranotix.tickets.transfer;

import androidx.annotation.Nullable;

import java.util.List;

public interface TmxTransferDetailsListener {

    void onDetailsResponse(@Nullable List<TmxTransferDetailsResponseBody.TmxTransferDetailItem> tickets);

    void onDetailsError(int errorCode, @Nullable String errorMessage);

}
