/*
 * Wraps Google Play services location calls as RxJava types. getLastKnownLocation reads the cached
 * fix. refreshLocation first checks the device settings against a one-update, low-power request,
 * then waits for that single update. Both report a missing or failed fix as
 * NoLastLocationException and tie the native work to the subscription, so disposing stops it.
 */
package com.alberio.location.android

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.alberio.core.errors.exceptions.MAException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

class ReactiveLocation(
    private val fusedLocationClient: FusedLocationProviderClient,
    private val settingsClient: SettingsClient
) {

    /**
     * setMaxUpdates(1) makes the client deliver one result and then stop.
     */
    @SuppressLint("VisibleForTests")
    private fun buildOneTimeUpdateRequest() = LocationRequest
        .Builder(Priority.PRIORITY_LOW_POWER, 3600000)
        .apply { setMaxUpdates(1) }
        .build()

    private fun checkSettings(request: LocationRequest): Completable {
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .build()

        // Completes when the settings satisfy the request and otherwise errors with the client's
        // exception; tryOnError drops the error if the subscriber has already disposed.
        return Completable.create { emitter ->
            settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { exception -> emitter.tryOnError(exception) }
        }
    }

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(): Single<Location> {
        return Single.create { emitter ->
            val schedulerWorker = Schedulers.io().createWorker()
            // Disposing the Single disposes the worker, so pending emissions are dropped.
            emitter.setDisposable(schedulerWorker)
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    schedulerWorker.schedule {
                        // A successful task can still hold no cached fix, and that case becomes a
                        // NoLastLocationException with no cause.
                        if (location == null) emitter.tryOnError(NoLastLocationException())
                        else emitter.onSuccess(location)
                    }
                }
                .addOnFailureListener { exception ->
                    schedulerWorker.schedule {
                        emitter.tryOnError(NoLastLocationException(causedBy = exception))
                    }
                }
        }
    }

    @SuppressLint("MissingPermission")
    fun refreshLocation(): Single<Location> {
        val locationRequest = buildOneTimeUpdateRequest()
        val singleLocation = Single.create { emitter: SingleEmitter<Location> ->
            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    result.lastLocation?.also { location ->
                        emitter.onSuccess(location)
                    } ?: emitter.tryOnError(NoLastLocationException())
                }
            }
            // Removes the callback on disposal, and also after the first success or error, because
            // the emitter releases its resource when it terminates.
            emitter.setCancellable { fusedLocationClient.removeLocationUpdates(locationCallback) }
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }
        // andThen subscribes to singleLocation only after the settings check completes, so a
        // failed check emits its error and requests no updates.
        return checkSettings(locationRequest).andThen(singleLocation)
    }

    data class NoLastLocationException(
        private val causedBy: Throwable? = null
    ) : MAException(causedBy)
}
