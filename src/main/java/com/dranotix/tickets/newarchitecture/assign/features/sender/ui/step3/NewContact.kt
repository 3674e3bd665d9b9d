/*
 * Shows a bottom sheet where the user types a new contact's first name, last name and either an
 * email address or a phone number, then hands the result back as a Contact. The typed text lives
 * in local remembered state. The mode (Mail or Phone) and the single current validation error come
 * from the viewState passed in, so the caller does the checking and recomposes the sheet with the
 * error to show. Confirming builds a Contact and calls onConfirm, either from the button or from
 * the keyboard's Done action on the last field. The underlined link asks the caller to swap modes
 * through onChangeManualContactType. Each field is drawn by LabeledTextFieldWithError, which can
 * also attach a country picker to the third field when CountriesSelectorParams is supplied.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.step3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.ui.CountriesDropdown
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.ui.CountriesSelectorParams
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.ui.CountryLeadingView
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ContactValidator
import com.dranotix.tickets.newarchitecture.assign.features.sender.presentation.AssignSenderState
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.AssignTheme

/**
 * Does no validation of its own; it only reads viewState.error to decide which field turns red and
 * what message it shows. The mode only changes when the caller passes a different Source, because
 * the sheet never stores the mode itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewContact(
    sheetState: SheetState,
    viewState: AssignSenderState.Step3.AssigneeSelection.SelectContact.Source,
    onChangeManualContactType: (type: Contact.Type) -> Unit,
    onCancel: () -> Unit,
    onConfirm: (contact: Contact) -> Unit,
    countriesSelectorParams: CountriesSelectorParams?,
) {
    // createRefs gives three distinct FocusRequesters. They are remembered so the same objects
    // stay attached to the fields' focusRequester modifiers across recompositions, which the
    // onNext callbacks rely on to move focus in the order first name, last name, value.
    val (firstNameFocusRequester, lastNameFocusRequester, valueFocusRequester) = remember { FocusRequester.createRefs() }
    // Used on Done to drop focus, which also closes the soft keyboard, before the contact is
    // confirmed.
    val focusManager = LocalFocusManager.current
    // Calling code of the selected country, put in front of phone numbers on confirm
    val countryCode = countriesSelectorParams?.selectedCountryOption?.code?.let { stringResource(it) } ?: ""
    // The three texts start empty whenever the sheet enters composition and survive recomposition.
    // Confirming or receiving an error never resets them; only the mode link clears value. The
    // caller sees the text only inside the Contact passed to onConfirm.
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    var value by remember { mutableStateOf("") }
    // Swiping the sheet away or tapping outside it goes to onCancel, the same as the Cancel
    // button. The sheet stays on screen for as long as it is composed, so the caller has to stop
    // composing it.
    ModalBottomSheet(
        onDismissRequest = { onCancel() },
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White,
    ) {
        // verticalScroll lets the content scroll when the keyboard takes space. imePadding adds
        // bottom space equal to the keyboard height, so the lower field and the buttons can still
        // be scrolled into view.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp).imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A small 24 by 4 dp bar drawn above the title.
            Box(
                modifier = Modifier.size(24.dp, 4.dp)
                    .background(Color(android.graphics.Color.parseColor("#121212"))),
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.tickets_assign_new_contacts_recipient_details),
                color = Color(android.graphics.Color.parseColor("#121212")),
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Only EMPTY_FIRST_NAME marks this field. Because viewState carries one error at a
            // time, at most one of the three fields shows an error. isError and errorMessage test
            // the same condition, so the border and the message appear together. Next moves focus
            // to the last name field.
            LabeledTextFieldWithError(
                label = stringResource(id = R.string.tickets_assign_new_contacts_first_name),
                value = firstName,
                onValueChange = {
                    firstName = it
                },
                placeholder = stringResource(id = R.string.tickets_assign_new_contacts_enter_first_name),
                isError = when (viewState) {
                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail -> {
                        // The Mail and Phone branches are identical. Any other Source subtype
                        // falls to else and never shows an error.
                        viewState.error == ContactValidator.ContactErrorType.EMPTY_FIRST_NAME
                    }

                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> {
                        viewState.error == ContactValidator.ContactErrorType.EMPTY_FIRST_NAME
                    }

                    else -> false
                },
                errorMessage = when (viewState) {
                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail -> {
                        if (viewState.error == ContactValidator.ContactErrorType.EMPTY_FIRST_NAME) {
                            stringResource(id = R.string.tickets_assign_new_contact_error_empty_first_name)
                        } else {
                            null
                        }
                    }

                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> {
                        if (viewState.error == ContactValidator.ContactErrorType.EMPTY_FIRST_NAME) {
                            stringResource(id = R.string.tickets_assign_new_contact_error_empty_first_name)
                        } else {
                            null
                        }
                    }

                    else -> null
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        lastNameFocusRequester.requestFocus()
                    }
                ),
                focusRequester = firstNameFocusRequester,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Mirrors the first name field but reacts only to EMPTY_LAST_NAME. Next moves focus to
            // the value field.
            LabeledTextFieldWithError(
                label = stringResource(id = R.string.tickets_assign_new_contacts_last_name),
                value = lastName,
                onValueChange = {
                    lastName = it
                },
                placeholder = stringResource(id = R.string.tickets_assign_new_contacts_enter_last_name),
                isError = when (viewState) {
                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail -> {
                        viewState.error == ContactValidator.ContactErrorType.EMPTY_LAST_NAME
                    }

                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> {
                        viewState.error == ContactValidator.ContactErrorType.EMPTY_LAST_NAME
                    }

                    else -> false
                },
                errorMessage = when (viewState) {
                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail -> {
                        if (viewState.error == ContactValidator.ContactErrorType.EMPTY_LAST_NAME) {
                            stringResource(id = R.string.tickets_assign_new_contact_error_empty_last_name)
                        } else {
                            null
                        }
                    }

                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> {
                        if (viewState.error == ContactValidator.ContactErrorType.EMPTY_LAST_NAME) {
                            stringResource(id = R.string.tickets_assign_new_contact_error_empty_last_name)
                        } else {
                            null
                        }
                    }

                    else -> null
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { valueFocusRequester.requestFocus() }
                ),
                focusRequester = lastNameFocusRequester,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This field's label, placeholder, keyboard and error set all follow the mode, and it
            // shows "-" as label and placeholder for a Source that is neither Mail nor Phone. The
            // country selector parameters are passed whatever the mode.
            LabeledTextFieldWithError(
                label = when (viewState) {
                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail -> {
                        stringResource(id = R.string.tickets_assign_new_contacts_email)
                    }

                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> {
                        stringResource(id = R.string.tickets_assign_new_contacts_mobile_number)
                    }

                    else -> "-"
                },
                value = value,
                onValueChange = {
                    value = it
                },
                placeholder = when (viewState) {
                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail -> {
                        stringResource(id = R.string.tickets_assign_new_contacts_enter_email)
                    }

                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> {
                        stringResource(id = R.string.tickets_assign_new_contacts_phone_placeholder)
                    }

                    else -> "-"
                },
                isError = when (viewState) {
                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail -> {
                        // Mail reacts to the three email errors and Phone to the three phone
                        // errors. This list must stay in step with the message when below; an
                        // error added to only one of them would turn the field red with no text,
                        // or show text without the red border.
                        viewState.error == ContactValidator.ContactErrorType.MISSING_EMAIL
                                || viewState.error == ContactValidator.ContactErrorType.INVALID_EMAIL
                                || viewState.error == ContactValidator.ContactErrorType.SAME_EMAIL
                    }

                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> {
                        viewState.error == ContactValidator.ContactErrorType.MISSING_RECIPIENT_PHONE
                                || viewState.error == ContactValidator.ContactErrorType.INVALID_PHONE
                                || viewState.error == ContactValidator.ContactErrorType.SAME_PHONE
                    }

                    else -> false
                },
                errorMessage = when (viewState) {
                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail -> {
                        // Maps each email error to its message. Every other error, including the
                        // name errors, gives null, so those messages appear only under the name
                        // fields.
                        when (viewState.error) {
                            ContactValidator.ContactErrorType.MISSING_EMAIL ->
                                stringResource(id = R.string.tickets_assign_new_contact_error_missing_email)

                            ContactValidator.ContactErrorType.INVALID_EMAIL ->
                                stringResource(id = R.string.tickets_assign_new_contact_error_invalid_email)

                            ContactValidator.ContactErrorType.SAME_EMAIL ->
                                stringResource(id = R.string.tickets_assign_new_contact_error_same_email)

                            else ->
                                null
                        }
                    }

                    is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> {
                        // Same mapping for phone mode, with the same fall-through to null for
                        // errors that belong to other fields.
                        when (viewState.error) {
                            ContactValidator.ContactErrorType.INVALID_PHONE ->
                                stringResource(id = R.string.tickets_assign_new_contact_error_invalid_phone)

                            ContactValidator.ContactErrorType.MISSING_RECIPIENT_PHONE ->
                                stringResource(id = R.string.tickets_assign_new_contact_error_missing_recipient_phone)

                            ContactValidator.ContactErrorType.SAME_PHONE ->
                                stringResource(id = R.string.tickets_assign_new_contact_error_same_phone)

                            else ->
                                null
                        }
                    }

                    else -> null
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (viewState is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone) {
                        // Only Phone gets the phone keyboard; Mail and any other Source get the
                        // email keyboard.
                        KeyboardType.Phone
                    } else {
                        KeyboardType.Email
                    },
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onConfirm(
                            Contact(
                                firstName = firstName,
                                lastName = lastName,
                                info = if (viewState is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail) {
                                    // Done clears focus and then builds the same Contact as the
                                    // confirm button, so the two builders have to be changed
                                    // together. In Mail mode the typed text is used as is.
                                    value
                                } else {
                                    // Every non-Mail source gets the country code put directly in
                                    // front, with no separator and no trimming. For example, a
                                    // resolved code of "+1" and typed "5550100" give info
                                    // "+15550100". With no selected country, countryCode is empty
                                    // and info is just the typed text.
                                    countryCode + value
                                },
                                type = if (viewState is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail) {
                                    // MAIL only for Mail and PHONE for everything else, matching
                                    // the info branch above.
                                    Contact.Type.MAIL
                                } else {
                                    Contact.Type.PHONE
                                }
                            )
                        )
                    }
                ),
                focusRequester = valueFocusRequester,
                countriesSelectorParams = countriesSelectorParams,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The link names the other mode: Mail shows the use-mobile text and Phone the
            // use-email text. The whole string is underlined as one span.
            Text(
                text = buildAnnotatedString {
                    val text = when (viewState) {
                        is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail -> {
                            stringResource(id = R.string.tickets_assign_new_contacts_use_mobile)
                        }

                        is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> {
                            stringResource(id = R.string.tickets_assign_new_contacts_use_email)
                        }

                        else -> "-"
                    }
                    withStyle(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline,
                        )
                    ) {
                        append(text)
                    }
                },
                color = Color(android.graphics.Color.parseColor("#014ddf")),
                modifier = Modifier.clickable {
                    // Clearing value first keeps an email address from carrying over into phone
                    // mode and the reverse; the names are kept. The opposite type is then
                    // requested, and any Source that is not Mail asks for MAIL.
                    value = ""
                    onChangeManualContactType(
                        if (viewState is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail) {
                            Contact.Type.PHONE
                        } else {
                            Contact.Type.MAIL
                        }
                    )
                },
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel does not clear the fields; their text lasts only as long as the sheet
                // stays composed.
                TextButton(
                    onClick = {
                        onCancel()
                    },
                    modifier = Modifier.weight(1f),
                ) {
                    Text(text = stringResource(id = R.string.tickets_assign_cancel))
                }
                // Unlike Done, this does not clear focus before calling onConfirm, but it builds
                // an identical Contact, including the country code prefix outside Mail mode.
                Button(
                    onClick = {
                        onConfirm(
                            Contact(
                                firstName = firstName,
                                lastName = lastName,
                                info = if (viewState is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail) {
                                    value
                                } else {
                                    countryCode + value
                                },
                                type = if (viewState is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail) {
                                    Contact.Type.MAIL
                                } else {
                                    Contact.Type.PHONE
                                }
                            )
                        )
                    },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AssignTheme.colors.primaryContainer),
                ) {
                    // Shows the confirm text in Mail mode, the send text in Phone mode and "-"
                    // otherwise.
                    Text(
                        text =
                            if (viewState is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail) {
                                stringResource(R.string.tickets_assign_confirm)
                            } else if (viewState is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone) {
                                stringResource(R.string.tickets_assign_send)
                            } else {
                                "-"
                            },
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            // Bottom space so the buttons are not flush with the sheet's lower edge.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Draws a label, an outlined field, an optional error line and, when country parameters are given,
 * a country leading view plus its dropdown. It holds no state of its own: value goes in and every
 * edit goes back out through onValueChange.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LabeledTextFieldWithError(
    label: String,
    value: String,
    onValueChange: (text: String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String,
    isError: Boolean,
    errorMessage: String?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    focusRequester: FocusRequester,
    countriesSelectorParams: CountriesSelectorParams? = null,
) {
    // color is used both for the extra outer border and for the field's errorBorderColor, so the
    // two outlines agree when isError is true.
    val color = if (isError) {
        Color.Red
    } else {
        Color(android.graphics.Color.parseColor("#999999"))
    }
    // The same shape is shared by the outer border and the field so their corners line up.
    val shape = RoundedCornerShape(4.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 8.dp),
            color = Color(android.graphics.Color.parseColor("#646464")),
        )
        // Modifier.border draws a second outline around the field in addition to the field's own
        // outline colours. The FocusRequester is attached here so the caller's requestFocus calls
        // reach this field.
        OutlinedTextField(
            modifier = Modifier.border(width = 1.dp, color = color, shape = shape).fillMaxWidth()
                .focusRequester(focusRequester),
            value = value,
            onValueChange = onValueChange,
            placeholder = {
                Text(
                    text = placeholder,
                    color = Color(android.graphics.Color.parseColor("#646464")),
                )
            },
            leadingIcon = if (countriesSelectorParams != null) {
                (@Composable {
                    // The leading view depends only on countriesSelectorParams being non-null, not
                    // on the contact type. Clicking it passes the current selection to
                    // onOpenCountriesSelector; the dropdown only opens once the caller sets
                    // isCountriesSelectorOpened.
                    CountryLeadingView(
                        selectedCountry = countriesSelectorParams.selectedCountryOption,
                        onClick = {
                            countriesSelectorParams.onOpenCountriesSelector(
                                countriesSelectorParams.selectedCountryOption
                            )
                        },
                    )
                })
            } else {
                // With no leading icon, the field reserves no space for one.
                null
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            shape = shape,
            colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                focusedBorderColor = Color.Black,
                unfocusedBorderColor = Color(android.graphics.Color.parseColor("#999999")),
                errorBorderColor = color,
            ),
        )
        // The message row appears only for a non-null errorMessage. isError on its own changes
        // colours but shows no text.
        if (errorMessage != null) {
            Row(
                modifier = Modifier.padding(top = 4.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The warning icon is cropped to fill a 24 dp square.
                Image(
                    painter = painterResource(id = R.drawable.warning),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = errorMessage,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
    // The dropdown is emitted after the Column, so it lands as a sibling in the caller's layout
    // and shows according to isCountriesSelectorOpened. A chosen option goes to
    // onSelectorCountryOption; when the caller then updates selectedCountryOption, NewContact
    // recomposes with a new countryCode, which changes the prefix of the next confirmed phone
    // number.
    if (countriesSelectorParams != null) {
        CountriesDropdown(
            isOpened = countriesSelectorParams.isCountriesSelectorOpened,
            countryOptions = countriesSelectorParams.countryOptions,
            onSelectorCountryOption = {
                countriesSelectorParams.onSelectorCountryOption(it)
            },
            onDismissCountrySelector = {
                countriesSelectorParams.onDismissCountrySelector()
            },
            selectedCountryOption = countriesSelectorParams.selectedCountryOption,
        )
    }
}
