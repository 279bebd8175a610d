/*
 * Holds the organization id and region id given to the marketing-cloud middleware.
 */
package com.fenlelia.android.analytics.adobe

data class AdobeConfig(val adobeOrganizationId: String, val adobeRegionId: Int)
