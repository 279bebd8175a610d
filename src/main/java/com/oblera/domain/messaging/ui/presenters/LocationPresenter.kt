/*
 * Builds and describes locations for sending. createLocation turns three nullable parts into a
 * Location or an error signal. The two lookups push a LocationAddress or an error to the Ui
 * through executeUseCase, and formatAndShowAddress tries the Geocoder first and falls back to
 * GetLocationAddress on an IOException.
 */
package com.oblera.domain.messaging.ui.presenters

import android.location.Geocoder

import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.LocationAddress
import com.oblera.domain.messaging.ui.actions.GenerateLocationAddress
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.location.model.Location
import com.oblera.domain.messaging.usecases.GetLocationAddress
import com.oblera.domain.messaging.utils.isNull

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

class LocationPresenter(private val locationAddress: GetLocationAddress,
                        private val generateLocationAddress: GenerateLocationAddress,
                        override val ui: LocationPresenter.Ui,
                        override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
                        override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<LocationPresenter.Ui> {

    fun createLocation(name: String?, address: String?, latLng: LatLng?) {
        when {
            // `or` is Kotlin's non-short-circuit Boolean infix, so every isNull check runs; if any
            // of them is true the Ui gets an error and no Location is built.
            isNull(name) or isNull(address) or isNull(latLng) -> ui.sendLocationError()
            else -> ui.sendLocation(Location(name!!, address!!, latLng!!))
        }
    }

    fun doGetLocationAddress(latLng: String) {
        // GetLocationAddress takes the position as one string, which formatAndShowAddress builds
        // as "latitude,longitude".
        val observable: Observable<LocationAddress> = locationAddress.execute(latLng)
        executeUseCase(this,
                observable = observable,
                onSuccess = { ui.showLocationInfo(it) },
                onError = { ui.showLocationInfoError(it) })
    }

    fun formatAndShowAddress(geocoder: Geocoder, latitude: Double, longitude: Double) {
        // An IOException from the Geocoder retries through GetLocationAddress, so 40.4 and -3.7
        // become "40.4,-3.7". IndexOutOfBoundsException and IllegalArgumentException go to the Ui,
        // and any other error leaves it unchanged.
        executeUseCase(this,
                observable = generateLocationAddress.execute(geocoder, latitude, longitude),
                onSuccess = { ui.showLocationInfo(it) },
                onError = {
                    when (it) {
                        is IOException -> doGetLocationAddress("$latitude,$longitude")
                        is IndexOutOfBoundsException, is IllegalArgumentException -> ui.showLocationInfoError(it)
                    }
                }
        )
    }

    interface Ui : Presenter.Ui {
        fun sendLocation(location: Location)
        fun sendLocationError()
        fun showLocationInfo(locationAddress: LocationAddress)
        fun showLocationInfoError(throwable: Throwable)
    }

}
