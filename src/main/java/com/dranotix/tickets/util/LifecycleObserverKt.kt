/*
 * Adds the receiver to the process-wide lifecycle by posting the call to the main looper, where
 * addObserver must run; registration happens later, not during this call.
 */
package com.dranotix.tickets.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

fun LifecycleObserver.addObserverOnMainThread() {
    Handler(Looper.getMainLooper()).post {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
