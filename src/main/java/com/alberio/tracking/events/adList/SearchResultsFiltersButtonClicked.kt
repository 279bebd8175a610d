/*
 * TrackingEvent whose only payload is the Vertical of a filters-button click.
 */
package com.alberio.tracking.events.adList

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.datalayer.Vertical

public data class SearchResultsFiltersButtonClicked(
    public val vertical: Vertical,
) : TrackingEvent
