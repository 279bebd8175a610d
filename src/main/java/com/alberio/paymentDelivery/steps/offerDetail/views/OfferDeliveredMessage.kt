/*
 * Shows the buyer's delivered-offer status message, with a feature flag deciding its description
 * and whether it offers an action button. Both branches share the same title and SUCCESS status,
 * and only the description text and its emphasised part differ. When the flag is enabled, a
 * full-width button is added that invokes the supplied callback.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.android.abtesting.FeatureFlag
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.experiments.featureFlags.AllOkButtonFeatureFlag
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.offerDetail.viewmodel.Message
import org.koin.androidx.compose.getKoin

@Composable
fun OfferDeliveredMessage(
  onIndicateIfProductIsOkClicked: () -> Unit
) {
  // The flag is resolved from the Koin container during composition, so AllOkButtonFeatureFlag
  // must be registered there before this composable runs.
  val allOkButtonFeatureFlag: FeatureFlag = getKoin().get<AllOkButtonFeatureFlag>()
  val maTaggedTitle = AnnotatedString(string(R.string.offer_status_title_delivered_buyer))
  if (allOkButtonFeatureFlag.isEnabled()) {
    // boldText receives the full description and the fragment to emphasise, and each branch pairs
    // its own two resources.
    val boldPart = string(R.string.offer_status_message_buyer_delivered_all_ok_bold)
    OfferActionMessage(
      title = maTaggedTitle,
      description = boldText(string(R.string.offer_status_message_buyer_delivered_all_ok), boldPart),
      Message.MessageType.SUCCESS,
      action = {
        Spacer(modifier = Modifier.height(height = 16.dp))
        MAButton(
          modifier = Modifier.fillMaxWidth(),
          text = string(R.string.offer_status_message_buyer_delivered_all_ok_button),
          maButtonStyle = MAButtonStyles.fullWhite,
          onClick = onIndicateIfProductIsOkClicked
        )
      }
    )
  } else {
    val boldPart = string(R.string.offer_status_message_buyer_delivered_bold)
    OfferActionMessage(
      title = maTaggedTitle,
      description = boldText(string(R.string.offer_status_message_buyer_delivered), boldPart),
      status = Message.MessageType.SUCCESS
    )
  }
}
