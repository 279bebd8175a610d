/*
 * Fills a location message view from a Message. LatLngUtil extracts the address, title and
 * coordinates, and the address and title go to text fields. The camera then moves to the
 * coordinates, labelled with the title. onMapReady repeats the whole render, so text and camera
 * are set again once the map exists.
 */
package com.oblera.domain.messaging.ui.presenters

import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.actions.LatLngUtil
import com.oblera.domain.messaging.ui.base.Presenter

import io.reactivex.disposables.CompositeDisposable

class LocationMessagePresenter(private val latLngUtil: LatLngUtil,
                               override val ui: LocationMessagePresenter.Ui,
                               override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
                               override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<LocationMessagePresenter.Ui> {

    fun render(message: Message) {
        ui.showLocationDirection(latLngUtil.extractAddressFromMessage(message))
        ui.showLocationName(latLngUtil.extractTitleFromMessage(message))
        updateMarker(message)
    }

    private fun updateMarker(message: Message) {
        val msgLabel = latLngUtil.extractTitleFromMessage(message)
        val msgLatLng = latLngUtil.extractGoogleMapsLatLng(message)

        // When the message yields no coordinates the camera is not moved, though render has still
        // shown the address and title.
        msgLatLng?.let {
            ui.moveCameraToPosition(msgLabel, it)
        }
    }

    fun onMapReady(message: Message) {
        render(message)
    }

    interface Ui : Presenter.Ui {
        fun moveCameraToPosition(title: String?, latLng: LatLng)
        fun showLocationName(name: String)
        fun showLocationDirection(direction: String)
    }

}
