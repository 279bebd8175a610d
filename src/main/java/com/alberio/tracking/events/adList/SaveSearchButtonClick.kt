/*
 * TrackingEvent whose only payload is the TrackingSearchOrigin of a save-search button click.
 */
package com.alberio.tracking.events.adList

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.TrackingSearchOrigin

public data class SaveSearchButtonClick(
    public val origin: TrackingSearchOrigin,
) : TrackingEvent
