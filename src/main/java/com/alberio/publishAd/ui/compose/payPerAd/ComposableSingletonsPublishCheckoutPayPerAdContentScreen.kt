/*
 * Supplies composables with fixed arguments that render the pay-per-ad checkout screen using a
 * hardcoded price, hardcoded text and empty callbacks, plus a standalone landing image.
 */
package com.alberio.publishAd.ui.compose.payPerAd

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MALandingDefaultImage
import com.alberio.pta.R
import com.alberio.publishAd.ui.PublishCheckoutSuccessData

@Composable
fun landingImageContent() {
    // Uses the pay-ad drawable resource for the default landing image.
    MALandingDefaultImage(image = R.drawable.img_pay_ad)
}

// Pay-per-ad screen that also offers the PRO plan
@Composable
fun ProPayPerAdContent() {
    // All three callbacks are empty lambdas, so back, price and action taps do nothing in this
    // composable.
    PublishCheckoutPayPerAdContentScreen(
        modifier = Modifier,
        price = 4.99f,
        description = "La mejor opción si necesitas publicar ofertas de empleo de forma puntual.",
        maProInfo = PublishCheckoutSuccessData.PayPerAd.MAProInfo(29.99f, "Portal PRO es ideal para publicar ofertas de empleo con frecuencia.", "https://www.classifieds.example/pro/"),
        onBackClicked = {},
        onPriceClicked = {},
        onActionClicked = {}
    )
}

// Pay-per-ad screen without PRO plan information
@Composable
fun PayPerAdDefaultContent() {
    PublishCheckoutPayPerAdContentScreen(
        modifier = Modifier,
        price = 4.99f,
        description = "La mejor opción si necesitas publicar ofertas de empleo de forma puntual.",
        maProInfo = null,
        onBackClicked = {},
        onPriceClicked = {},
        onActionClicked = {}
    )
}
