/*
 * Marker type for providers. The constants are the "@type" strings that ProviderResourceSerializer
 * matches when it picks a subclass.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable(with = ProviderResourceSerializer::class)
interface ProviderResource {
    companion object {
        const val GOOGLE_ADSENSE_V1 = "googleAdSense-v1"
        const val GOOGLE_AD_MANAGER_V1 = "googleAdManager-v1"
    }
}
