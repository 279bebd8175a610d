/*
 * Fills a location message's view from the message: LatLngUtil pulls the address, title and
 * coordinates out of it, and the Ui shows the address and name and then moves the map camera.
 * onMapReady only runs render.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.ui.base.Presenter
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.location.data.usecase.LatLngUtil
import com.google.android.gms.maps.model.LatLng

class LocationMessagePresenter(
    private val latLngUtil: LatLngUtil,
    private val ui: Ui
) : Presenter {

    interface Ui {
        fun showLocationName(name: String?)
        fun showLocationDirection(direction: String?)
        fun moveCameraToPosition(title: String?, latLng: LatLng)
    }

    private fun updateMarker(message: Message) {
        val markerTitle = latLngUtil.extractTitleFromMessage(message)
        // When no coordinates can be extracted, the camera is not moved, but render has already
        // set the address and name.
        latLngUtil.extractGoogleMapsLatLng(message)?.let {
            ui.moveCameraToPosition(markerTitle, it)
        }
    }

    fun onMapReady(message: Message) {
        render(message)
    }

    fun render(message: Message) {
        ui.showLocationDirection(latLngUtil.extractAddressFromMessage(message))
        ui.showLocationName(latLngUtil.extractTitleFromMessage(message))
        updateMarker(message)
    }
}
