/*
 * Pairs a string resource with a color resource for a status badge.
 */
package com.dranotix.tickets.transfer

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class StatusLabelResource(@StringRes val textRes: Int, @ColorRes val colorRes: Int)
