/*
 * Hosts the credit purchase screen (PurchasableProductsScreenSetup). The activity is the billing
 * client's UI component, so the purchase flow is launched from it.
 */
package com.alberio.features.purchase.products.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent

class PurchasableProductsActivity : NavigationAwareActivity(), BillingClientUiComponent {

    override val activity: Activity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                PurchasableProductsScreenSetup(billingClient = this@PurchasableProductsActivity)
            }
        }
    }
}
