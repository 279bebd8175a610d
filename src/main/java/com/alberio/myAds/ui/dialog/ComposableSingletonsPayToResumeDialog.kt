/*
 * Stores composable lambdas as fixed values so they can be reused. One draws the landing image,
 * and the other builds PayToResumeDialog from a price, a message and three callbacks.
 */
package com.alberio.myAds.ui.dialog

import androidx.compose.runtime.Composable
import com.alberio.ads.R
import com.alberio.components.ui.composables.MALandingDefaultImage

/**
 * Marked internal, so only this module can use these lambdas.
 */
internal object ComposableSingletonsPayToResumeDialog {
    // Image shown on the pay-to-resume landing
    internal val payAdImage: @Composable () -> Unit = {
        MALandingDefaultImage(image = R.drawable.img_pay_ad)
    }

    // Sample dialog with no-op callbacks
    internal val payToResumeDialogSample: @Composable () -> Unit = {
        PayToResumeDialog(
            4.99f,
            "Has alcanzado el límite gratuito de anuncios de ofertas de Empleo.",
            { },
            { },
            { }
        )
    }
}
