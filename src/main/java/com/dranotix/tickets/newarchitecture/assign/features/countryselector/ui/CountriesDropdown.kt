/*
 * The menu holds no state of its own: isOpened and selectedCountryOption come from the caller, and
 * a pick or a dismissal is only reported through the two callbacks. The caller must update its
 * state to close the menu or change the selection.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model.CountryOption

/**
 * The country codes a phone number can have; the chosen one is handed to [onSelectorCountryOption].
 */
@Composable
fun CountriesDropdown(
    isOpened: Boolean,
    countryOptions: List<CountryOption>,
    onSelectorCountryOption: (CountryOption) -> Unit,
    onDismissCountrySelector: () -> Unit,
    selectedCountryOption: CountryOption,
) {
    DropdownMenu(expanded = isOpened, onDismissRequest = onDismissCountrySelector) {
        // One row per option, in list order. The row equal to selectedCountryOption is disabled,
        // so picking it again never calls onSelectorCountryOption.
        countryOptions.forEach { option ->
            DropdownMenuItem(
                text = {
                    Row {
                        Image(painterResource(option.icon), contentDescription = null)
                        // Both id and code are string resource ids, joined by a single space.
                        Text(stringResource(option.id) + " " + stringResource(option.code))
                    }
                },
                enabled = option != selectedCountryOption,
                onClick = { onSelectorCountryOption(option) }
            )
        }
    }
}
