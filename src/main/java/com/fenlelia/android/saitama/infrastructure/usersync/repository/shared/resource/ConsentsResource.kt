/*
 * Serializable consent flags mapped to a domain AauidConsent; flags missing from decoded input
 * default to false.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource

import com.fenlelia.android.saitama.domain.consent.AauidConsent
import kotlinx.serialization.Serializable

@Serializable
data class ConsentsResource(
    val storeCookies: Boolean = false,
    val createAdvertisingProfile: Boolean = false,
    val googleAdvertisingProducts: Boolean = false
) {

    /**
     * Passed by position, so reordered Boolean parameters would still compile yet swap flags.
     */
    fun toAuuidConsent() = AauidConsent(
        storeCookies,
        createAdvertisingProfile,
        googleAdvertisingProducts
    )
}
