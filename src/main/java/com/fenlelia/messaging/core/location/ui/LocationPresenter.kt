/*
 * Drives a location screen by resolving coordinates to an address and pushing results or errors to
 * the Ui. The device Geocoder is tried first, and GetLocationAddress is used when the geocoder
 * reports an IOException. Each use case runs through executeUseCase with this presenter's
 * execution context and disposable container. createLocation checks the picked place data before
 * handing a Location to the Ui.
 */
package com.fenlelia.messaging.core.location.ui

import android.location.Geocoder
import com.fenlelia.messaging.core.common.data.base.ExecutionContext
import com.fenlelia.messaging.core.common.data.utils.isNull
import com.fenlelia.messaging.core.common.ui.base.Presenter
import com.fenlelia.messaging.core.common.ui.base.executeUseCase
import com.fenlelia.messaging.core.location.data.model.LocationAddress
import com.fenlelia.messaging.core.location.data.usecase.GenerateLocationAddress
import com.fenlelia.messaging.core.location.data.usecase.GetLocationAddress
import com.fenlelia.messaging.core.location.ui.model.Location
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException

class LocationPresenter(
    private val locationAddress: GetLocationAddress,
    private val generateLocationAddress: GenerateLocationAddress,
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
): Presenter<Ui> {

    fun doGetLocationAddress(latLng: String) {
        executeUseCase(
            this,
            locationAddress.execute(latLng),
            { ui.showLocationInfo(it) },
            { ui.showLocationInfoError(it) }
        )
    }

    fun formatAndShowAddress(geocoder: Geocoder, latitude: Double, longitude: Double) {
        executeUseCase(
            this,
            generateLocationAddress.execute(
                geoCoder = geocoder,
                latitude = latitude,
                longitude = longitude
            ),
            {
                ui.showLocationInfo(it)
            }, {
                // Only IOException triggers the fallback lookup. An empty geocoder result
                // (IndexOutOfBoundsException) or an IllegalArgumentException shows an error, and
                // other error types reach neither Ui callback.
                when (it) {
                    is IOException -> {
                        // Coordinates are sent as "latitude,longitude"; for example, 48.85 and
                        // 2.35 become "48.85,2.35".
                        doGetLocationAddress("$latitude,$longitude")
                    }
                    is IndexOutOfBoundsException, is IllegalArgumentException -> {
                        ui.showLocationInfoError(it)
                    }
                }
            }
        )
    }

    fun createLocation(name: String?, address: String?, latLng: LatLng?) {
        // The or operator does not short-circuit, so all three values are checked. Any null sends
        // the error, and the !! assertions are reached only after every value has passed isNull.
        when (isNull(name) or isNull(address) or isNull(latLng)) {
            true ->  ui.sendLocationError()
            else -> ui.sendLocation(Location(name!!, address!!,latLng!!))
        }
    }

    interface Ui: Presenter.Ui {
        fun showLocationInfo(locationAddress: LocationAddress)
        fun showLocationInfoError(throwable: Throwable)
        fun sendLocation(location: Location)
        fun sendLocationError()
    }
}
