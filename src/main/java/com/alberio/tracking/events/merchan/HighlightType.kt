/*
 * Closed set of stateless highlight kinds carried by AdImpression, so a `when` over them needs no
 * else branch.
 */
package com.alberio.tracking.events.merchan

sealed class HighlightType {
    object NewAd : HighlightType()

    object Renewed : HighlightType()

    object Highlighted : HighlightType()

    object Auctioned : HighlightType()

    object TopAd : HighlightType()

    object NotApplicable : HighlightType()
}
