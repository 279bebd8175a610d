/*
 * Declares a Retrofit call that loads the paywall landing defaults as a list.
 */
package com.alberio.publish.service

import retrofit2.http.GET

interface StaticsConfigService {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @GET("/statics/configs/paywall-landings-defaults.json")
    suspend fun getPaywallDefaults(): List<CheckoutLandingDetails>
}
