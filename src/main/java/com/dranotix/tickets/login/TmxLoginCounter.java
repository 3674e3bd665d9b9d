/*
 * Counts outstanding per-account login requests in one shared instance. incLoginRequests raises
 * the count and marks a login pending; hasMoreAccounts lowers it, reports whether any remain, and
 * clears the pending flag once none do. For example, two increments followed by two
 * hasMoreAccounts calls return true (count 1) and then false (count 0, pending cleared).
 * resetLoginRequests sets both back to zero and false.
 */
package com.dranotix.tickets.login;

import com.dranotix.tickets.util.Log;

final class TmxLoginCounter {
    private static final String TAG = TmxLoginCounter.class.getSimpleName();
    private static TmxLoginCounter sInstance = new TmxLoginCounter();
    private volatile int pendingAccountsNumber = 0;
    private boolean loginIsPending = false;

    private synchronized void decLoginRequests() {
        Log.d(TAG, "decLoginRequests() called pending accounts--");
        pendingAccountsNumber--;
    }

    public static TmxLoginCounter getInstance(){
        return sInstance;
    }

    int getPendingAccountsNumber() {
        Log.d(TAG, "getPendingAccountsNumber() called");
        return pendingAccountsNumber;
    }

    boolean hasMoreAccounts() {
        boolean hasMoreAccounts = false;
        synchronized (this) {
            // decLoginRequests locks the same monitor again, which Java allows because the lock is
            // reentrant, so the decrement and the check happen as one step.
            decLoginRequests();
            Log.d(TAG, "pending accounts to getUserInfo: " + pendingAccountsNumber);
            if (pendingAccountsNumber > 0)
                hasMoreAccounts = true;

            if (!hasMoreAccounts)
                loginIsPending = false;
        }

        return hasMoreAccounts;
    }

    synchronized void incLoginRequests() {
        Log.d(TAG, "incLoginRequests() called pending accounts++");
        loginIsPending = true;
        pendingAccountsNumber++;
    }

    boolean isLoginIsPending() {
        return loginIsPending;
    }

    void resetLoginRequests() {
        Log.d(TAG, "resetLoginRequests() called pending accounts=0");
        pendingAccountsNumber = 0;
        loginIsPending = false;
    }
}
