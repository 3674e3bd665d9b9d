/*
 * Lays out a stateless step-3 screen as one padded column: two full-width buttons wired directly
 * to onAddFromMyContact and onEnterManually, an optional block of recent contacts, then a divider
 * and a full-width text button wired to onCancelTicketSelected. Nothing is remembered here, and
 * every tap is forwarded to a caller lambda. The caller owns what happens next and must recompose
 * with new arguments to change what is shown. The recent block is drawn only when recentContacts
 * holds at least one entry.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.AssignTheme

/**
 * A null recentContacts and an empty one give the same result: the whole recent section, with its
 * heading and spacers, is left out, so the enter-manually button is followed directly by the
 * divider.
 */
@Composable
fun ContactSelection(
    onAddFromMyContact: () -> Unit,
    onEnterManually: () -> Unit,
    recentContacts: List<Contact>?,
    onResentContactSelected: (Contact) -> Unit,
    onCancelTicketSelected: () -> Unit
) {
     // Only the buttons and the divider ask for fillMaxWidth, so the grey heading text keeps just
     // the width of its own content inside the 16dp side padding.
     Column(
         modifier = Modifier
             .padding(
                 start = 16.dp,
                 top = 8.dp,
                 end = 16.dp,
                 bottom = 16.dp
             ),
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start,
     ) {
         // The filled button takes the theme's primaryContainer as its fill. The outlined button
         // below reuses that colour for its 1dp border, and both share the 4dp corner radius.
         Button(
             onClick = onAddFromMyContact,
             modifier = Modifier.fillMaxWidth(),
             colors = ButtonDefaults
                 .buttonColors(
                     containerColor = AssignTheme.colors.primaryContainer
                 ),
             shape = RoundedCornerShape(4.dp),
         ) {
             // The 16dp padding goes around the icon inside the button, so it also adds to the
             // button's height. The other two buttons repeat this layout.
             Icon(
                 modifier = Modifier.padding(16.dp),
                 painter = painterResource(id = R.drawable.tickets_assign_ic_account_book),
                 contentDescription = "")
             Text(stringResource(id = R.string.tickets_assign_step3_add_from_my_contact))
         }
         OutlinedButton(
             onClick = onEnterManually,
             modifier = Modifier.fillMaxWidth(),

             shape = RoundedCornerShape(4.dp),
             border = BorderStroke(1.dp, AssignTheme.colors.primaryContainer)
         ) {
             Icon(
                 modifier = Modifier.padding(16.dp),
                 painter = painterResource(id = R.drawable.tickets_assign_ic_add),
                 contentDescription = "")
             Text(stringResource(id = R.string.tickets_assign_step3_enter_manually))
         }

         // The null test lets Kotlin smart-cast recentContacts to a non-null list for the forEach
         // below. The isNotEmpty test keeps the heading from appearing above zero rows.
         if (recentContacts != null && recentContacts.isNotEmpty()) {
             Spacer(modifier = Modifier.height(16.dp))
             // The heading colour is a fixed grey parsed from a hex string on each composition,
             // not a value taken from AssignTheme.
             Text(
                 text = stringResource(id = R.string.tickets_assign_step3_recent_contacts),
                 style = MaterialTheme.typography.bodySmall,
                 color = Color(android.graphics.Color.parseColor("#646464"))
             )
             Spacer(modifier = Modifier.height(8.dp))

             // Rows are drawn in list order, each followed by an 8dp gap, the last one included.
             // Three contacts therefore give 16dp, the heading, 8dp, and then three times a row
             // plus 8dp. The click lambda only forwards the contact it receives to
             // onResentContactSelected, and onUnselect is passed as null.
             recentContacts.forEach { contact ->
                 Contact(
                     contact,
                     onClick = { selectedContact ->
                         onResentContactSelected(selectedContact)
                     },
                     onUnselect = null
                 )
                 Spacer(modifier = Modifier.height(8.dp))
             }
         }

         // The divider is drawn whether or not the recent section appears, with 8dp of space above
         // and below it.
         Divider(
             color = Color(android.graphics.Color.parseColor("#d6d6d6")),
             modifier = Modifier
                 .fillMaxWidth()
                 .padding(top = 8.dp, bottom = 8.dp),
         )

         // Clicking calls onCancelTicketSelected and does nothing else. The icon uses the same
         // 16dp padding as the two buttons at the top.
         TextButton(
             modifier = Modifier.fillMaxWidth(),
             onClick = onCancelTicketSelected
         ) {
             Icon(
                 modifier = Modifier
                     .padding(16.dp),
                 painter = painterResource(id = R.drawable.tickets_assign_ic_let_me_select),
                 contentDescription = ""
             )
             Text(
                 text = stringResource(id = R.string.tickets_assign_step3_cancel_transfer),
             )
         }
    }
}
