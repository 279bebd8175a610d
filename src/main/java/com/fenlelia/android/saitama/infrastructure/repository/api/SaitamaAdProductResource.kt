/*
 * Models ad product payloads as a closed set of serializable variants, and kotlinx.serialization
 * picks the variant by matching the payload's class discriminator against each SerialName.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface SaitamaAdProductResource {
    /**
     * Decoding needs both fields present, since neither has a default.
     */
    @Serializable
    @SerialName("google-ad-manager-android-v1.banner-v1")
    data class GoogleAdManagerAppBannerV1ProductResource(
        val adUnit: String,
        val sizes: List<String>,
    ) : SaitamaAdProductResource

    @Serializable
    @SerialName("google-ad-manager-android-v1.native-v1")
    data class GoogleAdManagerAppNativeV1ProductResource(
        val adUnit: String,
        val native: AppNativeAdResource,
    ) : SaitamaAdProductResource

    /**
     * The renderer ids default to null, so payloads that omit them still decode.
     */
    @Serializable
    @SerialName("jalsalin-app-v1.fuse-v1")
    data class JalsalinAppFuseV1ProductResource(
        val fuseId: String,
        val gamCode: String,
        val customNativeRendererId: String? = null,
        val programmaticNativeRendererId: String? = null,
    ) : SaitamaAdProductResource
}
