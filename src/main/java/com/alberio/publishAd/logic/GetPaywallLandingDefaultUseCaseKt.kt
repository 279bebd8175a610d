/*
 * Converts checkout landing details into Details. The image source is prefixed with the PRO
 * frontend environment URL, a missing image stays null, and the other fields are copied unchanged.
 */
@file:JvmName("GetPaywallLandingDefaultUseCaseKt")

package com.alberio.publishAd.logic

import com.alberio.environment.FrontendEnvironment
import com.alberio.publish.service.CheckoutLandingDetails

internal fun CheckoutLandingDetails.toDetails() =
    Details(
        image = image?.let { Image(src = "${FrontendEnvironment.PRO.url}${it.src}", alt = it.alt) },
        title = title,
        subtitle = subtitle,
        action = Action(url = action.url, text = action.text)

    )
