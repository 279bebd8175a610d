/*
 * Keeps three composable lambdas as fields of a singleton object: a full-size rectangular
 * SkeletonItem, a sample AdCardRow filled with fixed car-ad data, and SkeletonBigRow. The sample
 * wraps an AdCardViewModel in AdListRow.AdCard with an empty id and CardType.CAR. It also passes a
 * handler and false as the row's third argument. Because each value is a val on an object, every
 * caller shares the same lambda instance.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.CardType
import com.alberio.ads.R
import com.alberio.core.android.extensions.toTextValue
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus

object ComposableSingletonsAdCardRow {

    /**
     * Fills all the space it is given with square corners, so the placeholder's size comes
     * entirely from the parent's constraints.
     */
    internal val lambda1: @Composable () -> Unit = {
        SkeletonItem(Modifier.fillMaxSize(), RectangleShape)
    }

    /**
     * Every text and flag here is a literal, so the row always shows the same Iphone 8 listing in
     * Barcelona, with "300 €" and "320 €" as its two price strings, however often it recomposes.
     */
    internal val lambda2: @Composable() () -> Unit = {
        AdCardRow(
            AdListRow.AdCard(
                id = String(),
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
                cardType = CardType.CAR
            ),
            // Sample handler that ignores every item action
            object : AdListItemActionHandler {
                override fun onItemAction(action: AdListItemAction) {
                }
            },
            false
        )
    }

    internal val lambda3: @Composable() () -> Unit = {
        SkeletonBigRow()
    }
}
