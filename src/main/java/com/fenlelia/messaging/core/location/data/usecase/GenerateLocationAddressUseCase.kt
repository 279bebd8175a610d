package com.fenlelia.messaging.core.location.data.usecase

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.fenlelia.messaging.core.location.data.datasource.LocationDatasource
import com.fenlelia.messaging.core.location.data.model.LocationAddress
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

/**
 * Use case that generates a location address from a latitude and longitude.
 *
 * @property dataSource datasource to communicate the geolocation service.
 */
class GenerateLocationAddressUseCase(private val geoCoder: Geocoder, private val dataSource: LocationDatasource, private val context: CoroutineContext) {

    /**
     * Asks the geocoder for at most one address and uses the listener API where the SDK provides
     * it.
     */
    private suspend fun getAddresses(latitude: Double, longitude: Double): List<Address> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCoroutine { cont ->
                geoCoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: List<Address>) {
                        cont.resume(addresses)
                    }

                    override fun onError(errorMessage: String?) {
                        // A null message still yields a Throwable, so the suspended caller always
                        // resumes.
                        cont.resumeWithException(IOException(errorMessage))
                    }
                })
            }
        } else {
            // The blocking geocoder call runs on the injected context, and a null result becomes
            // an empty list.
            withContext(context) {
                @Suppress("DEPRECATION")
                geoCoder.getFromLocation(latitude, longitude, 1).orEmpty()
            }
        }

    /**
     *
     * Executes the geocoder to generate a location address from a latitude and longitude.
     *
     * @param latitude The latitude of the location.
     * @param longitude The longitude of the location.
     *
     * @return
     * Success: The generated location's address.
     * Failure: The exception that was thrown.
     *
     */
    suspend fun execute(latitude: Double, longitude: Double): Result<LocationAddress> =
        try {
            val locationAddress = try {
                // An empty geocoder result returns the failure directly from execute and never
                // reaches the backend fallback.
                val address = getAddresses(latitude, longitude).firstOrNull() ?: return Result.failure(Exception("Address not found"))

                val formattedAddress: String? = address.getAddressLine(0)
                val street = address.thoroughfare ?: ""
                val building = address.subThoroughfare?.let { ", $it" } ?: ""
                val neighborhood = address.featureName ?: ""
                val city = address.countryName ?: ""

                // Takes the first non-blank part, in order street with building, then feature
                // name, then country name. For example, street "Main" with number "5" gives "Main,
                // 5". If all parts are blank, the result is "".
                val shortAddress = listOf(street + building, neighborhood, city).firstOrNull { it.isNotBlank() }.orEmpty()

                LocationAddress(formattedAddress!!, shortAddress)
            } catch (e: IOException) { // GeoCoder failed, backup plan using the backend API
                val locationAddressDTO = dataSource.getLocation("$latitude,$longitude")
                LocationAddressMapper.map(locationAddressDTO)
            }
            Result.success(locationAddress)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
