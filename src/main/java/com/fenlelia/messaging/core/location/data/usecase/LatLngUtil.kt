/*
 * Declares how location data is read from messages: coordinates from a map link in plain text or
 * from a message's type attributes, plus the address and title from those attributes.
 */
package com.fenlelia.messaging.core.location.data.usecase

import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.google.android.gms.maps.model.LatLng

public interface LatLngUtil {
    public fun extractAddressFromMessage(message: Message?): String?
    public fun extractGoogleMapsLatLng(message: String): LatLng?
    public fun extractGoogleMapsLatLng(message: Message): LatLng?
    public fun extractTitleFromMessage(message: Message?): String?
    public fun hasGoogleMapLatLng(message: String): Boolean
}
