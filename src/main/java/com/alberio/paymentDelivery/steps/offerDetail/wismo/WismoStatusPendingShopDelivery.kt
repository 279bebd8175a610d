/*
 * Renders the pending-shop-delivery step of an offer's timeline as a WismoRow, in one of two
 * variants. With showPartnerStatus set, the row shows a buyer- or seller-specific title and a
 * message naming the partner. Otherwise it shows drop-off instructions with a bold section, and
 * beneath them either a disabled button or a tappable button showing the shipping code. Both
 * variants take progress from the state, use isDone to decide whether the connecting line is
 * drawn, and pass executeAfter as the line width.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonBase
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.WismoTimelineState
import com.alberio.paymentDelivery.views.wismo.WismoRow

@Composable
fun WismoStatusPendingShopDelivery(
	wismoTimelineState: WismoTimelineState.PendingShopDelivery,
	showPartnerStatus: Boolean,
	isBuyer: Boolean,
	partnerName: String,
	isDone: Boolean,
	code: String?,
	onSeeCodeClicked: (String) -> Unit,
	executeAfter: Float
) {
	if (showPartnerStatus) {
		// Only the title depends on the role; the message is the same for both and is formatted
		// with partnerName.
		val statusTitle = if (isBuyer) {
			string(R.string.offer_status_title_pending_shop_delivery)
		} else {
			string(R.string.offer_status_title_pending_shop_delivery_seller_offer)
		}
		val statusMessage = string(R.string.offer_status_message_buyer_pending_shop_delivery, partnerName)
		WismoRow(
			state = wismoTimelineState.progress,
			title = statusTitle,
			subtitle = statusMessage,
			showLine = isDone,
			lineWidth = executeAfter
		)
	} else {
		val title = string(R.string.offer_pending_deliver_to_shop_message_title)
		val bold = string(R.string.offer_pending_deliver_to_shop_message_bold_section)
		val text = string(R.string.offer_pending_deliver_to_shop_message)
		// boldText receives the whole message plus the section to emphasise, giving an annotated
		// subtitle instead of a plain string.
		val annotatedMessage = boldText(
			string = text,
			bold = bold
		)

		WismoRow(
			state = wismoTimelineState.progress,
			title = title,
			subtitle = annotatedMessage,
			showLine = isDone,
			lineWidth = executeAfter
		) {
			// Null and empty codes both count as missing, so ShippingCodeButton only ever receives
			// a non-empty code, smart-cast to String.
			if (code.isNullOrEmpty()) {
				// No code yet: a disabled button without an action
				MAButton(
					modifier = Modifier.fillMaxWidth(),
					value = R.string.offer_pending_deliver_to_shop_button_no_code.toTextValue(),
					enabled = false,
					style = MAButtonStyles.fullNeutral
				)
			} else {
				ShippingCodeButton(onSeeCodeClicked = onSeeCodeClicked, code = code)
			}
		}
	}
}

@Composable
private fun ShippingCodeButton(onSeeCodeClicked: (String) -> Unit, code: String) {
	// remember keyed on code and the callback keeps the same onClick lambda across recompositions
	// until either input changes.
	MAButtonBase(
		modifier = Modifier.fillMaxWidth(),
		style = MAButtonStyles.fullNeutral,
		onClick = remember(code, onSeeCodeClicked) { { onSeeCodeClicked(code) } }
	) {
		Column(
			modifier = Modifier.fillMaxWidth(),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Row(
				verticalAlignment = Alignment.CenterVertically
			) {
				// A null contentDescription marks the barcode icon as decorative; the label next
				// to it carries the meaning.
				Icon(
					painter = painterResource(R.drawable.ic_barcode),
					contentDescription = null
				)
				Spacer(modifier = Modifier.width(8.dp))
				Column {
					Text(
						text = string(R.string.offer_pending_deliver_to_shop_button),
						style = textStyle_XS.medium()
					)
					Text(
						text = code,
						style = textStyle_S.medium()
					)
				}
			}
			// The footer sits under the icon-and-label row, centred by the outer Column's
			// alignment.
			Spacer(modifier = Modifier.height(8.dp))
			Text(
				text = string(R.string.offer_pending_shop_pickup_button_footer),
				style = textStyle_XS
			)
		}
	}
}
