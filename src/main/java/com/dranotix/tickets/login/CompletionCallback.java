/*
 * Receives whether an operation succeeded, plus an optional, possibly null message.
 */
package com.dranotix.tickets.login;

import androidx.annotation.Nullable;

public interface CompletionCallback {
    void onCompletion(boolean success, @Nullable String message);
}
