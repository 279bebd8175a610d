/*
 * Defines the four serializable destinations of the flow; only the car version landing page takes
 * arguments, the others are argument-free objects.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui

import kotlinx.serialization.Serializable

sealed class SellCarToProfessionalDealerRoute {
    /**
     * Both fields are serialized with the route, and appraisalPrice may be null.
     */
    @Serializable data class CarVersionLandingPage(val isAccurate: Boolean, val appraisalPrice: String?) : SellCarToProfessionalDealerRoute()

    @Serializable data object MakeAppointmentPage : SellCarToProfessionalDealerRoute()

    @Serializable data object ChooseDealerPage : SellCarToProfessionalDealerRoute()

    @Serializable data object AppointmentConfirmationPage : SellCarToProfessionalDealerRoute()
}
