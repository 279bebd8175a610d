/*
 * Activation check outcome: either already paid, or the requirements to pay for the given ad.
 */
package com.alberio.myAds.viewModel

import com.alberio.payperad.model.ActivationRequirements

sealed class ActivationPaywall {
    data object AlreadyPaid : ActivationPaywall()
    data class Pay(
        val requirements: ActivationRequirements,
        val adId: String
    ) : ActivationPaywall()
}
