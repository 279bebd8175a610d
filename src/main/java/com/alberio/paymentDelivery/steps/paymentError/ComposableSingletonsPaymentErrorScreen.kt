/*
 * Builds the payment-error screen content: a full-size column with a centred title and message
 * taken from string resources. It also has a preview function that renders PaymentErrorScreen with
 * an empty callback.
 */
package com.alberio.paymentDelivery.steps.paymentError

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.paymentDelivery.R

@Composable
fun previewPaymentErrorScreen() {
  PaymentErrorScreen {}
}

/**
 * The column is padded 24dp on each side and 32dp at top and bottom, and its children are centred
 * horizontally.
 */
@Composable
fun paymentErrorContent(values: PaddingValues) = Column(
  modifier = Modifier
    .fillMaxSize()
    .padding(horizontal = 24.dp, vertical = 32.dp),
  horizontalAlignment = Alignment.CenterHorizontally
) {
  // The title uses textStyle_XL made medium and is centred, so wrapped lines stay aligned.
  Text(
    text = R.string.payment_delivery_payment_error_title.string(),
    style = textStyle_XL.medium(),
    textAlign = TextAlign.Center
  )

  // A fixed 32dp gap separates the title from the message.
  Spacer(modifier = Modifier.height(32.dp))

  Text(
    text = R.string.payment_delivery_payment_error_message.string(),
    style = textStyle_M,
    textAlign = TextAlign.Center
  )
}
