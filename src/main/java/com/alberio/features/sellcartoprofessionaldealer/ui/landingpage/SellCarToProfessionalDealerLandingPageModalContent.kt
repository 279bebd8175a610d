/*
 * Groups composables that show the landing page's modals with fixed arguments and close handlers
 * that do nothing, plus one composable that shows nothing at all.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import androidx.compose.runtime.Composable

object SellCarToProfessionalDealerLandingPageModalContent {
    @Composable
    fun EmptyComposableContent() {
    }

    @Composable
    fun InfoModalContent() {
        SellCarToProfessionalDealerLandingPageInfoModal(onCloseClick = {})
    }

    @Composable
    fun AppraisalInfoModalContent() {
        SellCarToProfessionalDealerLandingPageAppraisalInfoModal(
            price = "26.000€",
            onCloseClick = {})
    }
}
