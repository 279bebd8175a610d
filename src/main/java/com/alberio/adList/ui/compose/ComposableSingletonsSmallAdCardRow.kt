/*
 * Keeps three composable lambdas as fields of a singleton object: a full-size rectangular
 * SkeletonItem, a SmallAdCardRow showing one fixed ad, and SkeletonSmallRow. The sample passes the
 * AdCardViewModel straight to the row rather than wrapping it in an AdListRow, so no id or card
 * type is given. It sets isFullScreen to true.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.ads.R
import com.alberio.core.android.extensions.toTextValue
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus

object ComposableSingletonsSmallAdCardRow {

    /**
     * Same full-size, square-cornered skeleton as the big-row singleton's first lambda.
     */
    internal val lambda1: @Composable () -> Unit = {
        SkeletonItem(Modifier.fillMaxSize(), RectangleShape)
    }

    /**
     * The AdCardViewModel arguments match the big-row sample value for value, so both samples
     * render the same listing.
     */
    internal val lambda2: @Composable() () -> Unit = {
        SmallAdCardRow(
            adCardViewModel = AdCardViewModel(
                "",
                null,
                12,
                AdCardInfoViewModel(
                    "Iphone 8",
                    "2 dias",
                    AdLocationViewModel(true, false, "Barcelona"),
                    "300 \u20ac",
                    "320 \u20ac",
                    true,
                    true,
                    "2008 - 98.000 kms - Gasolina",
                    true,
                    true,
                    true,
                    false,
                    false,
                    true,
                    PaymentAndDeliveryStatus.Available(R.string.ad_card_label_ma_express.toTextValue()),
                    true,
                    true,
                    false,
                    false,
                    "Ofrezco empleo"
                )
            ),
            // Sample handler that ignores every item action
            onItemAction = object : AdListItemActionHandler {
                override fun onItemAction(action: AdListItemAction) {
                }
            },
            isFullScreen = true
        )
    }

    internal val lambda3: @Composable() () -> Unit = {
        SkeletonSmallRow()
    }
}
