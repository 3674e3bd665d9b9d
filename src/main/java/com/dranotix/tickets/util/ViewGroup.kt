/*
 * ViewGroup helpers for inflating child layouts and setting a branding background.
 */
package com.dranotix.tickets.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    // Passing attachToRoot as false applies this parent's layout params but leaves adding the view
    // to the caller.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun ViewGroup.setTicketsBrandingColor() {
    setBackgroundColor(TMTicketsBrandingColor.getBrandingOrTMColor(context))
}
