/*
 * Renders PaymentMethodsScreen twice, once with four cards and once with an empty list, without a
 * real interaction handler. Both use NoOpPaymentMethodsInteractions and a fresh SnackbarHostState,
 * so taps and snackbars go nowhere. Two further composables draw the card menu's delete and
 * more-options icons with content descriptions taken from string resources.
 */
package com.alberio.bankaccount.payments

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.string
import com.alberio.paymentMethods.PaymentCard

@Composable
private fun paymentMethodsScreenWithCards() {
    // The four cards are one each of Visa, Mastercard, Amex and Others. Only card 1 is primary and
    // only card 3 is expired, so primary, regular and expired rows appear together.
    PaymentMethodsScreen(
        PaymentMethodsUiState(
            cards = listOf(
                PaymentCard(
                    id = "1",
                    number = "1111",
                    expirationDate = "01/23",
                    type = PaymentCard.CardType.Visa,
                    isPrimary = true,
                    isExpired = false,
                    status = PaymentCard.Status.VALIDATED
                ),
                PaymentCard(
                    id = "2",
                    number = "2222",
                    expirationDate = "01/23",
                    type = PaymentCard.CardType.Mastercard,
                    isPrimary = false,
                    isExpired = false,
                    status = PaymentCard.Status.VALIDATED
                ),
                PaymentCard(
                    id = "3",
                    number = "3333",
                    expirationDate = "01/22",
                    type = PaymentCard.CardType.Amex,
                    isPrimary = false,
                    isExpired = true,
                    status = PaymentCard.Status.VALIDATED
                ),
                PaymentCard(
                    id = "4",
                    number = "4444",
                    expirationDate = "01/23",
                    type = PaymentCard.CardType.Others,
                    isPrimary = false,
                    isExpired = false,
                    status = PaymentCard.Status.VALIDATED
                )
            )
        ),
        NoOpPaymentMethodsInteractions,
        SnackbarHostState()
    )
}

@Composable
private fun paymentMethodsScreenEmpty() {
    // An empty card list shows how the screen renders when the user has no cards.
    PaymentMethodsScreen(
        PaymentMethodsUiState(cards = emptyList()),
        NoOpPaymentMethodsInteractions,
        SnackbarHostState()
    )
}

@Composable
@Suppress("UnusedPrivateMember")
private fun deleteCardMenuIcon() {
    // This icon comes from a drawable resource, while moreVertMenuIcon uses a Material vector.
    // Both read their accessibility labels from string resources.
    Icon(
        painter = painterResource(R.drawable.ic_trash),
        contentDescription = string(R.string.payment_methods_card_menu_delete)
    )
}

@Composable
@Suppress("UnusedPrivateMember")
private fun moreVertMenuIcon() {
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = string(R.string.payment_methods_card_menu)
    )
}
