/*
 * Renders the address screen in the IDE preview with one sample address, null for the second state
 * value, and interactions and actions that do nothing, so no view model or repository is needed.
 */
package com.alberio.myadresses

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.alberio.address.Address

@Preview
@Composable
fun MyAddressesScreenPreview() {
    MyAddressesScreen(
        uiState = MyAddressesUiState(
            addresses = listOf(
                Address(
                    id = "",
                    firstName = "Grogu",
                    lastName = "Liquen",
                    city = "Ciénaga del Maestro Yoda",
                    street = "9 Bis",
                    postalCode = "07045",
                    flat = "Sector Sluis.",
                    phone = "876543876"
                )
            ),
            null
        ),
        callbacks = NoOpMyAddressesInteractions,
        actions = {}
    )
}
