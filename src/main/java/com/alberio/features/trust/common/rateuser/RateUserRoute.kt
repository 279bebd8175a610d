/*
 * Defines the serializable navigation destinations for the rate-user flow; each kind of step is
 * identified by its index.
 */
package com.alberio.features.trust.common.rateuser

import kotlinx.serialization.Serializable

sealed interface RateUserRoute {
    @Serializable
    data class MultiOptionsStepRoute(val stepIndex: Int) : RateUserRoute

    @Serializable
    data class ScaleStepRoute(val stepIndex: Int) : RateUserRoute

    @Serializable
    data class TextStepRoute(val stepIndex: Int) : RateUserRoute
}
