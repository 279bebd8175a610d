/*
 * Groups coordinates, an ad id and an HttpMedia into one immutable data value.
 */
package com.alberio.publish.repository

import com.alberio.location.entities.Coordinates
import com.alberio.publish.service.HttpMedia

data class IntermediatePublishAdObject(val coordinates: Coordinates, val adId: String, val media: HttpMedia)
