/*
 * Holds fixed composable pieces for the payment method selector: an inset list divider, a full
 * selector preview, the use-as-default label and one card row. Every piece feeds constant sample
 * data and empty callbacks, so nothing reacts to taps. The preview uses
 * NoOpPaymentMethodSelectorUiInteractions, so selection, checkbox and error events are dropped and
 * the shown state never changes.
 */
package com.alberio.bankaccount.payments.select

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.paymentMethods.PaymentCard
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.paymentMethods.PaymentMethodAvailability
import com.alberio.paymentMethods.UserPaymentMethods

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item.
 */
@Composable
private fun LazyItemScope.renderItemDivider() {
  // The 16dp horizontal padding insets the line from the row edges, and the 4dp vertical padding
  // separates neighbouring items.
  Divider(
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
  )
}

@Composable
private fun renderSelectorPreview() {
  // The three sample cards cover the main row states: card 1 is the Visa default, card 2 is a
  // plain Mastercard, and card 3 is an Amex with isFailed true. Google Pay can pay, and Klarna is
  // eligible with 100.0 outstanding while klarnaAvailability is Available, so every method section
  // has content.
  PaymentMethodSelectorScreen(
    selectedPayment = UserPaymentMethods(
      cards = listOf(
        PaymentMethod.CreditCard(
          card = PaymentCard(
            id = "1",
            identifier = "3456",
            expires = "04/28",
            cardType = PaymentCard.CardType.Visa,
            isDefault = true,
            isFailed = false,
            status = PaymentCard.Status.Validated,
          ),
        ),
        PaymentMethod.CreditCard(
          card = PaymentCard(
            id = "2",
            identifier = "5686",
            expires = "04/28",
            cardType = PaymentCard.CardType.Mastercard,
            isDefault = false,
            isFailed = false,
            status = PaymentCard.Status.Validated,
          ),
        ),
        PaymentMethod.CreditCard(
          card = PaymentCard(
            id = "3",
            identifier = "5673",
            expires = "04/28",
            cardType = PaymentCard.CardType.Amex,
            isDefault = false,
            isFailed = true,
            status = PaymentCard.Status.Validated,
          ),
        ),
      ),
      googlePay = PaymentMethod.GooglePay(
        canPay = true,
      ),
      klarna = PaymentMethod.Klarna(
        eligible = true,
        outstanding = 100.0f,
      ),
    ),
    klarnaAvailability = PaymentMethodAvailability.Available,
    selectedPaymentMethod = PaymentMethodOption.ExistingPaymentMethod(
      paymentMethod = PaymentMethod.CreditCard(
        card = PaymentCard(
          id = "2",
          identifier = "5686",
          expires = "04/28",
          cardType = PaymentCard.CardType.Mastercard,
          isDefault = false,
          isFailed = false,
          status = PaymentCard.Status.Validated,
        ),
      ),
    ),
    showDefaultCheckedbox = false,
    confirmDefaultCheckedbox = null,
    uiInteractions = NoOpPaymentMethodSelectorUiInteractions,
    onConfirmPaymentMethod = {},
  )
}

@Composable
private fun renderUseAsDefaultText() {
  // Loads the label from the module's string resources and draws it in the medium body text style.
  Text(
    text = string(R.string.payment_method_selector_use_as_default),
    style = TextStyle_M,
  )
}

@Composable
private fun renderPaymentCardRow() {
  // Shows a Visa default card that is both validated and selected, with an empty onSelected, so
  // tapping the row does nothing.
  PaymentCardRow(
    paymentMethod = PaymentMethod.CreditCard(
      card = PaymentCard(
        id = "1",
        identifier = "2345",
        expires = "04/28",
        cardType = PaymentCard.CardType.Visa,
        isDefault = true,
        isFailed = false,
        status = PaymentCard.Status.Validated,
      ),
    ),
    isSelected = true,
    onSelected = {},
  )
}
