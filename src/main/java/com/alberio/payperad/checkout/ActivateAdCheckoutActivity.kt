package com.alberio.payperad.checkout

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent

/**
 * Hosts the activate-ad checkout; it is the billing flow's UI component, and it closes once the
 * checkout has asked for the next screen. The view model reads the navigation extras from its
 * saved state.
 */
class ActivateAdCheckoutActivity : AppCompatActivity(), BillingClientUiComponent {

    override val activity: Activity get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                ActivateAdCheckoutScreenSetup(billingClientUiComponent = this@ActivateAdCheckoutActivity, close = ::finish)
            }
        }
    }
}
