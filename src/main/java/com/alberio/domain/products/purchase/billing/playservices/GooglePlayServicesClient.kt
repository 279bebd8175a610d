/*
 * Checks Google Play services availability on the device through GoogleApiAvailability.
 */
package com.alberio.domain.products.purchase.billing.playservices

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GooglePlayServicesClient(
    private val applicationContext: Context
) : PlayServicesClient {

    private val api = GoogleApiAvailability.getInstance()

    /**
     * Re-queried on every read, so each check reflects the current device state, not construction
     * time.
     */
    private val resultCode: Int
        get() = api.isGooglePlayServicesAvailable(applicationContext)

    override val isAvailable: Boolean
        get() = resultCode == ConnectionResult.SUCCESS
}
