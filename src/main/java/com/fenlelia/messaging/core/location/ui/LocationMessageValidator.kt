/*
 * Accepts a message as a location only when its type is LOCATION, its coordinates can be
 * extracted, and its type attributes contain both name and address. Each check returns false at
 * once, and a null attribute map fails the name check.
 */
package com.fenlelia.messaging.core.location.ui

import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.location.data.usecase.LatLngUtil

class LocationMessageValidator(
    private val latLngUtil: LatLngUtil
) {
    fun isValid(message: Message): Boolean {
        if (message.type != "LOCATION") return false

        if (latLngUtil.extractGoogleMapsLatLng(message).isNotNull().not()) return false

        if (message.typeAttributes?.get("name").isNotNull().not()) return false

        if (message.typeAttributes?.get("address").isNotNull().not()) return false

        return true
    }
}
