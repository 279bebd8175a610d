/*
 * Event for a click on the geolocalization button, tagged with a Vertical.
 */
package com.alberio.tracking.location

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.datalayer.Vertical

data class GeolocalizationButtonClickedEvent(val vertical: Vertical) : TrackingEvent
