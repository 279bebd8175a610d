/*
 * Exposes OfferCardSkeleton unchanged as an internal composable without parameters.
 */
package com.alberio.paymentDelivery.myoffers.views

import androidx.compose.runtime.Composable

@Composable
internal fun OfferCardSkeletonLambda() {
    OfferCardSkeleton()
}
