/*
 * Pairs a main AdSense request with an optional second one, which is null when absent.
 */
package com.renvivan.adplacementmanager.infrastructure.google.product

data class AdSensePrimaryAndFallbackRequests(
        val primaryRequest: AdSenseRequest,
        val fallbackRequest: AdSenseRequest? = null
)
