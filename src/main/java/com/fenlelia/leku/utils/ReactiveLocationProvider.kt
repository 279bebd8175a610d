/*
 * Fetches the device's last known location from the fused location provider as a suspending call,
 * turning the Play services task into a single coroutine resume. Callers get null instead of an
 * exception when neither location permission is granted or when the task does not succeed.
 */
package com.fenlelia.leku.utils

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ReactiveLocationProvider(val context: Context) {

    @RequiresPermission(
        anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION]
    )
    /**
     * Returns null at once only when both coarse and fine permissions are denied. Holding either
     * one is enough to query the provider, which matches the anyOf annotation.
     */
    suspend fun getLastKnownLocation(): Location? {
        return suspendCoroutine { continuation ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(
                    context,
                    ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_DENIED
            ) {
                continuation.resume(null)
            } else {
                // A cancelled or failed task resolves the continuation through its own listener
                // only; the complete listener resumes it just for a successful task.
                LocationServices.getFusedLocationProviderClient(context)
                    .lastLocation
                    .addOnCompleteListener { locTask ->
                        if (!locTask.isSuccessful) return@addOnCompleteListener
                        // A successful task can still carry a null location, and that null is
                        // passed on unchanged.
                        val location = locTask.result
                        continuation.resume(location)
                    }
                    .addOnCanceledListener { continuation.resume(null) }
                    .addOnFailureListener { continuation.resume(null) }
            }
        }
    }
}
