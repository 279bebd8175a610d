/*
 * Renders one skeleton placeholder with square corners that fills all the space its parent allows.
 */
package com.alberio.paymentDelivery.myoffers.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
internal fun OfferCardRowSkeletonItemLambda() {
    SkeletonItem(
        modifier = Modifier.fillMaxSize(),
        shape = RectangleShape,
    )
}
