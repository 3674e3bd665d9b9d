package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.AssignTheme

object ComposableSingletonsDependantSectionKt {
  /**
   * The Cancel label takes the branding color through primaryContainer, so it gets the light
   * scheme default when no branding color is set.
   */
  val cancelText: @Composable RowScope.() -> Unit = {
      Text(text =
    stringResource(R.string.tickets_assign_cancel), color =  AssignTheme.colors.primaryContainer, style =
    MaterialTheme.typography.titleMedium
    )
  }
}
