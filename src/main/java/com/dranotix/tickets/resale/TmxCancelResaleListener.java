/*
 * Callbacks reporting the start, failure and success of a resale posting deletion.
 */
package com.dranotix.tickets.resale;

import androidx.annotation.Nullable;

public interface TmxCancelResaleListener {
    void onResaleDeleteStarted();

    void onResaleDeleteFailed();

    void onResaleDeleteSuccess(@Nullable String postingId);
}
