/*
 * Keeps composable lambdas as stored values: two icons, for deleting a card and for opening the
 * card menu, and two previews that render PaymentMethodsScreen with fixed data. The previews pair
 * a PaymentMethodsUiState with NoOpPaymentMethodsInteractions and a fresh SnackbarHostState, so
 * clicks do nothing and no view model is needed.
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

internal object ComposableSingletonsPaymentMethodsScreen {
    /**
     * Trash icon whose content description comes from the delete menu string resource.
     */
    val deleteIconPreview: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_trash),
            contentDescription = string(R.string.payment_methods_card_menu_delete),
        )
    }

    /**
     * Overflow icon whose content description comes from the card menu string resource.
     */
    val cardMenuIconPreview: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = string(R.string.payment_methods_card_menu),
        )
    }

    /**
     * Four cards cover Visa, Mastercard, Amex and Others. Only the first sets the first boolean,
     * only the third sets the second, and the third also has the earlier 01/22 expiry. All four
     * are Validated.
     */
    private val cardsScreenPreview: @Composable () -> Unit = {
        val paymentCard = PaymentCard(
            "1",
            "1111",
            "01/23",
            PaymentCard.CardType.Visa,
            true,
            false,
            PaymentCard.Status.Validated
        )
        val paymentCard2 = PaymentCard(
            "2",
            "2222",
            "01/23",
            PaymentCard.CardType.Mastercard,
            false,
            false,
            PaymentCard.Status.Validated
        )
        val paymentCard3 = PaymentCard(
            "3",
            "3333",
            "01/22",
            PaymentCard.CardType.Amex,
            false,
            true,
            PaymentCard.Status.Validated
        )
        PaymentMethodsScreen(
            PaymentMethodsUiState(
                listOf(
                    paymentCard,
                    paymentCard2,
                    paymentCard3,
                    PaymentCard(
                        "4",
                        "4444",
                        "01/23",
                        PaymentCard.CardType.Others,
                        false,
                        false,
                        PaymentCard.Status.Validated
                    )
                )
            ),
            NoOpPaymentMethodsInteractions,
            SnackbarHostState(),
        )
    }

    /**
     * Shows how the screen looks when the state holds no cards.
     */
    private val emptyScreenPreview: @Composable () -> Unit = {
        PaymentMethodsScreen(
            PaymentMethodsUiState(emptyList()),
            NoOpPaymentMethodsInteractions,
            SnackbarHostState(),
        )
    }
}
