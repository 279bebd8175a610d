/*
 * Opens the activation checkout screen by giving the navigation component a lambda that builds an
 * explicit intent to ActivateAdCheckoutActivity. The ad id, token, category id and origin travel
 * as extras under the companion's keys.
 */
package com.alberio.payperad.navigation

import android.content.Context
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.payperad.checkout.ActivateAdCheckoutActivity
import com.alberio.tracking.events.payPerAd.PayPerAdOrigin

class ActivateAdCheckoutNavigationImpl : ActivateAdCheckoutNavigation {

    override fun navigate(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String,
        token: String,
        categoryId: String,
        origin: PayPerAdOrigin
    ) {
        // The lambda receives its Context from the component, so this class keeps no Context of
        // its own.
        navigationAwareComponent.navigateToWithCustomIntent { context -> getIntent(context, adId, token, categoryId, origin) }
    }

    private fun getIntent(context: Context, adId: String, token: String, categoryId: String, origin: PayPerAdOrigin): Intent =
        Intent(context, ActivateAdCheckoutActivity::class.java).apply {
            putExtra(EXTRA_AD_ID, adId)
            putExtra(EXTRA_TOKEN, token)
            putExtra(EXTRA_CATEGORY_ID, categoryId)
            // This putExtra call compiles only if PayPerAdOrigin is Serializable or Parcelable,
            // and the receiver must read it back the same way.
            putExtra(EXTRA_ORIGIN, origin)
        }

    /**
     * The screen that reads these extras must use these exact keys, or it gets nothing back.
     */
    companion object {
        const val EXTRA_AD_ID = "EXTRA_AD_ID"
        const val EXTRA_TOKEN = "EXTRA_TOKEN"
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
    }
}
