/*
 * Shows the recipient's pending ticket transfers as a Compose screen with a closable top bar.
 * PendingTransfersScreen reads state from PendingAssignsViewModel, asks it for the pending assigns
 * once on first composition, and draws one PendingTransferItem for each entry in the state.
 * Tapping an item calls AssignInjector.initAssignDetails with the hosting activity and the bridge,
 * then asks PendingAssignsNavigator to open the details screen. The close button finishes the
 * hosting activity.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons.Filled
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.common.ui.getActivity
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.navigation.PendingAssignsNavigator
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.presentation.PendingAssignEvents
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.presentation.PendingAssignsViewModel

/**
 * Top bar with a fixed title and a close icon on a dark circle. It calls onClose on tap, and the
 * caller decides what closing means.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBar(onClose: () -> Unit) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.tickets_assign_pending_transfers_app_bar_title)
            )
        },
        navigationIcon = {
            IconButton(onClick = { onClose.invoke() }) {
                // Padding comes before background in the modifier chain, so the grey circle is
                // inset 8dp inside the button. The icon has no content description, so
                // accessibility services announce no label for it.
                Icon(
                    modifier = Modifier
                        .padding(8.dp)
                        .background(Color(0xFF393939), shape = CircleShape),
                    imageVector = Filled.Close,
                    tint = colorResource(id = R.color.tickets_text_primary_color),
                    contentDescription = null
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color(0xFF1F262E),
            navigationIconContentColor = Color.White,
            titleContentColor = Color.White
        ),
    )
}

@Composable
fun PendingTransfersScreen(
    viewModel: PendingAssignsViewModel,
    navigator: PendingAssignsNavigator
) {
    // Delegating with by makes the screen recompose each time viewState emits a new value.
    val state by viewModel.viewState.collectAsState()
    // This may be null when the context has no activity. Both the close action and item taps then
    // do nothing.
    val activity = LocalContext.current.getActivity()

    // The Unit key makes the request run once each time the screen enters composition. Ordinary
    // recompositions do not repeat it.
    LaunchedEffect(key1 = Unit,
        block = {
            viewModel.onEvent(PendingAssignEvents.GetPendingAssigns)
        }
    )

    // The scaffold's inner padding is applied after the 16dp margin, which keeps the list below
    // the top bar.
    Scaffold(
        topBar = {
            Surface(
                shadowElevation = 8.dp
            ) {
                // The wrapping Surface gives the bar an 8dp shadow.
                AppBar(onClose = {
                    activity?.finish()
                })
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .padding(it),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A null list draws an empty column, with no separate loading or empty view. A
                // missing imageUrl is passed on as an empty string. The info line formats time,
                // venue name and city, in that order.
                state.assigns?.forEach { assign ->
                    PendingTransferItem(
                        icon = assign.imageUrl.orEmpty(),
                        eventTitle = assign.eventTitle,
                        eventInfo = stringResource(
                            id = R.string.tickets_assign_pending_transfers_event_details,
                            assign.time,
                            assign.venueName,
                            assign.city
                        ),
                        tickets = assign.ticketCount,
                        onClick = {
                            AssignInjector.psdkBridge?.let { bridge ->
                                activity?.let {
                                    // The tap does anything only when both the bridge and the
                                    // activity are non-null. Otherwise it is silently ignored.
                                    // Details setup is called before navigating.
                                    AssignInjector.initAssignDetails(
                                        activity = it,
                                        psdkBridge = bridge
                                    )
                                    // The item's event ID, assign ID and source tell the details
                                    // screen which transfer to show.
                                    navigator.toPendingAssignDetails(
                                        eventId = assign.eventId,
                                        assignId = assign.assignId,
                                        source = assign.source
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    )
}
