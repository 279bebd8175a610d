/*
 * Reverse and forward geocoding helpers that choose between the listener API on Android 13 and
 * above and the deprecated synchronous API below it. Both helpers append results to a local list
 * and return an immutable copy of it. Coordinate lookup can throw IOException. Name lookup is
 * restricted to a latitude and longitude bounding box and runs inside blockingTask.
 */
package com.alberio.core.android.extensions

import android.annotation.TargetApi
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.alberio.coroutines.blockingTask
import java.io.IOException
import java.util.concurrent.CountDownLatch
import okhttp3.internal.toImmutableList

@TargetApi(Build.VERSION_CODES.TIRAMISU)
private fun addressListener(addresses: MutableList<Address>, done: CountDownLatch): Geocoder.GeocodeListener =
    object : Geocoder.GeocodeListener {
        override fun onGeocode(results: MutableList<Address>) {
            addresses.addAll(results)
            done.countDown()
        }

        override fun onError(errorMessage: String?) {
            done.countDown()
        }
    }

@Suppress("DEPRECATION")
@Throws(IOException::class)
fun Geocoder.getAddressListByCoordinates(
    maxResults: Int,
    latitude: Double,
    longitude: Double
): List<Address> {
    val addresses = mutableListOf<Address>()

    // On API 33 and above, matches arrive through a listener that appends them to the list. Older
    // versions return a nullable list, and null adds nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val done = CountDownLatch(1)
        getFromLocation(latitude, longitude, maxResults, addressListener(addresses, done))
        done.await()
    } else {
        getFromLocation(latitude, longitude, maxResults)?.let { addresses.addAll(it) }
    }
    return addresses.toImmutableList()
}

suspend fun Geocoder.getAddressListByNameAndRegion(
    address: String,
    maxResults: Int,
    lowerLeftLatitude: Double,
    lowerLeftLongitude: Double,
    upperRightLatitude: Double,
    upperRightLongitude: Double
): List<Address> {
    val addresses = mutableListOf<Address>()

    // Both branches run inside blockingTask, which is why this function suspends. The bounding box
    // is given as its lower-left and upper-right corners.
    blockingTask {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val done = CountDownLatch(1)
            getFromLocationName(
                address,
                maxResults,
                lowerLeftLatitude,
                lowerLeftLongitude,
                upperRightLatitude,
                upperRightLongitude,
                addressListener(addresses, done)
            )
            done.await()
        } else {
            getFromLocationName(
                address,
                maxResults,
                lowerLeftLatitude,
                lowerLeftLongitude,
                upperRightLatitude,
                upperRightLongitude
            )?.let { fetchedAddresses -> addresses.addAll(fetchedAddresses) }
        }
    }
    return addresses.toImmutableList()
}
