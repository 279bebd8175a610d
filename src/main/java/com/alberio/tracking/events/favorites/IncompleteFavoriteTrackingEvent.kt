/*
 * Favorite add and remove events identified only by ad id and screen context. Each nested data
 * class overrides the base's open properties, so callers holding the sealed type can read both
 * values.
 */
package com.alberio.tracking.events.favorites

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.contact.FavoriteOrigin

sealed class IncompleteFavoriteTrackingEvent private constructor(
    open val adId: String,
    open val screenContext: AdActionScreenContext,
) : TrackingEvent {
    /**
     * Unlike removal, the added event also records the favorite's origin.
     */
    data class FavoriteAdded(
        override val adId: String,
        override val screenContext: AdActionScreenContext,
        val origin: FavoriteOrigin,
    ) : IncompleteFavoriteTrackingEvent(adId, screenContext)

    data class FavoriteRemoved(
        override val adId: String,
        override val screenContext: AdActionScreenContext,
    ) : IncompleteFavoriteTrackingEvent(adId, screenContext)
}
