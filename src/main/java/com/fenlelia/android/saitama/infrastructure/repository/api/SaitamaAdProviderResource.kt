/*
 * Models ad provider payloads as a sealed serializable hierarchy; the serial name in the
 * polymorphic discriminator chooses which provider class, and so which targeting map, is decoded.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed interface SaitamaAdProviderResource {

    @Serializable
    @SerialName("google-ad-manager-android-v1")
    data class GoogleAdManagerV1ProviderResource(
        val targeting: Map<String, List<String>>,
    ) : SaitamaAdProviderResource

    /**
     * Like the other provider, each targeting key holds a list, so one key can carry several
     * values.
     */
    @Serializable
    @SerialName("jalsalin-app-v1")
    data class JalsalinAppV1ProviderResource(
        val pageTargets: Map<String, List<String>>
    ) : SaitamaAdProviderResource
}
