/*
 * Holds one reusable composable lambda that renders the localized return-to-my-tickets text; its
 * RowScope receiver lets it fill any slot that expects row content.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dranotix.tickets.R

object ComposableSingletonsAssignSheetKt {
  val returnToMyTicketsText: @Composable RowScope.() -> Unit = {
      Text(text =
      stringResource(R.string.tickets_assign_return_to_my_tickets)
    )
  }
}
