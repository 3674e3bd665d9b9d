/*
 * Renders one ticket as a selectable card: a checkbox, the ticket title and, for ineligible
 * tickets, a grey unavailable note. Selection is controlled by the caller. A card tap reports the
 * negated isChecked through onCheckedChange, so the caller must store the new value and pass it
 * back as isChecked. Only tickets with AVAILABLE status can be toggled; other statuses render
 * disabled with a muted title.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

// ---------- Checkbox
@Composable
fun TicketCheckbox(
    ticket: Ticket,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // Any status other than AVAILABLE disables both the card click and the checkbox look.
    val isEnabled = ticket.status == Ticket.Status.AVAILABLE

    // The whole card is the tap target; with isChecked false a tap reports true, and when
    // isEnabled is false clickable ignores taps entirely.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isEnabled) { onCheckedChange.invoke(!isChecked) },
        shape = RoundedCornerShape(3.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, Color(0xFFD6D6D6))
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passing null for onCheckedChange makes the checkbox display-only, so taps go to the
            // card's clickable and the toggle is reported once.
            Checkbox(
                checked = isChecked,
                onCheckedChange = null,
                enabled = isEnabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(0xFF121212),
                    uncheckedColor = Color(0xFFBFBFBF),
                    checkmarkColor = Color.White
                )
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title color repeats the AVAILABLE check, so it stays in step with isEnabled.
                Text(
                    text = ticket.title,
                    color = if (ticket.status == Ticket.Status.AVAILABLE) Color(0xFF121212) else Color(
                        0xFF646464
                    ),
                    style = MaterialTheme.typography.bodySmall
                )
                // Only INELIGIBLE shows the unavailable note; any other non-AVAILABLE status is
                // disabled with no explanation text.
                if (ticket.status == Ticket.Status.INELIGIBLE) {
                    Text(
                        text = stringResource(R.string.tickets_assign_unavailable),
                        color = Color(0xFF999999),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
