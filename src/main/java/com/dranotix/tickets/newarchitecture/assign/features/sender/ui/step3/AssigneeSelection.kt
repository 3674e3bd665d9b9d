/*
 * Draws one ticket as a bordered card in step 3 of assigning a sender: a header with an icon, the
 * ticket title and its status, followed by sections picked from two nullable state objects. A
 * non-null contact shows the contact picker, and a non-null selected shows the chosen contact plus
 * an optional dependant-tickets section. Both, one or neither may appear, because the two are
 * checked independently. The composable keeps no state of its own. Every user action becomes an
 * AssignSenderEvents value passed to onEvent, and what is drawn changes only when the caller
 * supplies new state.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderEvents
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderState
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common.DependantSection

/**
 * The ticket is captured by every callback below, so each ticket-specific event names the ticket
 * it came from. The handler does not need to track which card was tapped.
 */
@Composable
fun AssigneeSelection(
    ticket: Ticket,
    contact: AssignSenderState.Step3.AssigneeSelection.SelectContact?,
    selected: AssignSenderState.Step3.AssigneeSelection.ContactSelected?,
    onEvent: (AssignSenderEvents) -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, Color(android.graphics.Color.parseColor("#d6d6d6")))
    ) {
        // The 8dp spacing applies only between children that are actually emitted. When contact or
        // selected is null, its let block emits nothing and leaves no extra gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Ticket header: icon on the left, title and status stacked beside it
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            ) {
                // The three references let the icon, title and status text be positioned relative
                // to each other rather than stacked in a plain row or column.
                val (icon, title, subtitle) = createRefs()
                // Linking the icon's top to the title's top and its bottom to the status's bottom
                // spans it across both text lines. This keeps it vertically centred beside the
                // two-line block.
                Image(
                    painter = painterResource(R.drawable.ticket),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(icon) {
                            top.linkTo(title.top)
                            bottom.linkTo(subtitle.bottom)
                            start.linkTo(parent.start)
                        }
                        .size(20.dp),
                    contentScale = ContentScale.FillHeight
                )
                // The title is offset 10dp from the icon's end. Its bottom is tied to the status
                // text's top, so the two texts form a block starting at the parent's top.
                Text(
                    text = ticket.title,
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(icon.end, margin = 10.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(subtitle.top)
                    },
                    color = Color(android.graphics.Color.parseColor("#121212")),
                    style = MaterialTheme.typography.titleSmall
                )
                // The status is drawn directly under the title and aligned to the title's start,
                // so it moves with the title if the icon's size or margin changes. It shows
                // status.name as-is, not through a string resource.
                Text(
                    text = ticket.status.name,
                    modifier = Modifier.constrainAs(subtitle) {
                        top.linkTo(title.bottom)
                        start.linkTo(title.start)
                    },
                    color = Color(android.graphics.Color.parseColor("#646464")),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The picker offers four actions. The add-from-contacts and enter-manually clicks are
            // ticket-less events. Picking a recent contact sends both the ticket and that contact,
            // and cancel sends the ticket alone.
            contact?.let {
                ContactSelection(
                    onAddFromMyContact = {
                        onEvent(
                            AssignSenderEvents.OnAssignee
                                .TicketSelected.SelectContact.AddFromMyContacts.Click
                        )
                    },
                    onEnterManually = {
                        onEvent(
                            AssignSenderEvents.OnAssignee
                                .TicketSelected.SelectContact.EnterManually.Click
                        )
                    },
                    recentContacts = it.recentContacts,
                    onResentContactSelected = { recentContact ->
                        onEvent(
                            AssignSenderEvents.OnAssignee
                                .TicketSelected.SelectContact.FromRecent.Select(
                                    ticket,
                                    recentContact
                                )
                        )
                    },
                    onCancelTicketSelected = {
                        onEvent(
                            AssignSenderEvents.OnAssignee
                                .TicketSelected.SelectContact.Cancel(
                                    ticket
                                )
                        )
                    },
                )
            }
            // The selected state shows the chosen contact. Tapping it does nothing, and only the
            // unselect action emits an event, carrying the ticket so that ticket returns to
            // contact selection.
            selected?.let {
                Column(
                    modifier = Modifier.padding(
                        start = 12.dp,
                        end = 12.dp,
                        bottom = 12.dp,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The contact passed here is the one the Confirm event below sends. What is
                    // displayed and what is confirmed therefore always match.
                    Contact(
                        contact = it.contact,
                        onClick = { },
                        onUnselect = {
                            onEvent(
                                AssignSenderEvents.OnAssignee
                                    .TicketSelected.ContactSelected.UnselectContact(ticket)
                            )
                        }
                    )
                    // The divider is drawn whenever a contact is selected, even if the dependant
                    // section below is absent.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 8.dp),
                        color = Color(android.graphics.Color.parseColor("#d6d6d6"))
                    )
                    // The dependant section appears only when dependantTickets is non-null. Inside
                    // the nested lambdas, it still refers to the ContactSelected state, because
                    // each inner lambda names its own parameter. The button label depends on the
                    // contact type: a PHONE contact gets the send string and every other type gets
                    // the confirm string. Confirm sends the contact, the ticket and the dependants
                    // chosen in the section. The switch sends the new visibility, but the list
                    // only opens or closes once the caller feeds isTicketsListVisible back in.
                    it.dependantTickets
                        ?.let { tickets ->
                            DependantSection(
                                modifier = Modifier,
                                text = stringResource(R.string.tickets_assign_step3_dependants_question),
                                confirmButtonText = if (it.contact.type == Contact.Type.PHONE)
                                    stringResource(R.string.tickets_assign_send)
                                else
                                    stringResource(R.string.tickets_assign_confirm),
                                availableDependantTickets = tickets,
                                onCancelTicketSelection = {
                                    onEvent(
                                        AssignSenderEvents.OnAssignee
                                            .TicketSelected.ContactSelected.Cancel(ticket)
                                    )
                                },
                                onConfirm = { dependants ->
                                    onEvent(
                                        AssignSenderEvents.OnAssignee
                                            .TicketSelected.ContactSelected.Confirm(
                                                it.contact,
                                                ticket,
                                                dependants
                                            )

                                    )
                                },
                                isTicketsListVisible = it.isTicketsListVisible,
                                onTicketsListSwitchChange = { dropdownShown ->
                                    onEvent(
                                        AssignSenderEvents.OnAssignee
                                            .TicketSelected.ContactSelected.SwitchTicketsVisibility(
                                                dropdownShown
                                            )
                                    )
                                },
                            )
                        }
                }
            }
        }
    }
}
