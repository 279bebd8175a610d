/*
 * Builds the blocked-state content for an offer detail: a title, a subtitle, a flag for hiding the
 * other content, and an optional composable action slot. Both factories run inside composition
 * because they resolve string resources there. The incident variant's button opens the
 * blocked-user contact form itself. The dispute variant passes its click to the caller.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.Navigator
import com.alberio.paymentDelivery.R
import org.koin.compose.currentKoinScope

/**
 * The action is stored as composable content, not plain data, so it only renders when the holder
 * invokes it inside composition.
 */
data class WismoBlockedData(val title: String, val subtitle: String, val hideContentOnBlocked: Boolean, val actions: (@Composable () -> Unit)?) {

    companion object {
        /**
         * The Navigator lookup in the current Koin scope runs when the action content composes,
         * not when this factory runs. The remember keyed on navigator and context keeps one click
         * lambda until either of them changes.
         */
        @Composable
        fun incidentBlockedData() = WismoBlockedData(
            title = string(res = R.string.offer_blocked_incidence_title),
            subtitle = string(res = R.string.offer_blocked_incidence_message),
            hideContentOnBlocked = false,
            actions = {
                val navigator = currentKoinScope().get<Navigator>()
                val context = LocalContext.current
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = string(R.string.offer_blocked_incidence_button),
                    style = MAButtonStyles.solidNeutral,
                    onClick = remember(navigator, context) {
                        { navigator.navigateToBlockedUserContactForm(context.asNavigationAwareComponent()) }
                    }
                )
            }
        )

        @Composable
        fun disputeBlockedData(isBuyer: Boolean, onGoToReturnsClicked: () -> Unit) = WismoBlockedData(
            title = string(res = R.string.offer_blocked_dispute_title),
            subtitle = when {
                // Only isBuyer picks the message, so a false value, including any non-buyer, gets
                // the seller text.
                isBuyer -> string(R.string.offer_blocked_dispute_buyer_message)
                else -> string(R.string.offer_blocked_dispute_seller_message)
            },
            hideContentOnBlocked = true,
            actions = {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = string(res = R.string.offer_blocked_dispute_go_to_returns),
                    style = MAButtonStyles.solidNeutral,
                    onClick = onGoToReturnsClicked
                )
            }
        )
    }
}
