/*
 * Holds one reusable composable lambda that renders the localized OK text; its RowScope receiver
 * lets it fill any slot that expects row content.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dranotix.tickets.R

object ComposableSingletonsNotificationSheetKt {
  val okText: @Composable RowScope.() -> Unit = {
      Text(text =
        stringResource(R.string.tickets_assign_ok)
    )
  }
}
