/*
 * Draws one credit card row by its position in a list. It derives whether the row is selected from
 * the current option and sends clicks back through the interactions handler.
 */
package com.alberio.bankaccount.payments.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.alberio.paymentMethods.PaymentMethod

/*
    Renders the credit card at the given index, marked as selected when its id matches the current selection.
 */
internal class ItemsContent(
    private val items: List<Any>,
    private val currentSelected: PaymentMethodOption?,
    private val interactions: PaymentMethodSelectorUiInteractions
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Every item must be a PaymentMethod.CreditCard, since this hard cast throws for any other
        // type.
        items[index]
            .let { (it as PaymentMethod.CreditCard) }
            .let { card ->

                val selectedCardId = currentSelected
                    ?.paymentMethodIfExist
                    .let { it as? PaymentMethod.CreditCard }
                    ?.paymentCard
                    ?.id
                // Ids are compared, not objects, so a selection rebuilt from the same card still
                // matches; a non-card selection gives a null id.
                val isSelected = selectedCardId == card.paymentCard.id

                PaymentCardRow(
                    card,
                    isSelected,
                ) {
                    // Clicking does not change selection here; it only reports the card as an
                    // option, and a new currentSelected must arrive.
                    interactions.onPaymentMethodSelected(card.toPaymentMethodOption())
                }
            }
    }
}
