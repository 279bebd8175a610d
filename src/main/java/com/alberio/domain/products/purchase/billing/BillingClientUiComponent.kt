/*
 * Supplies the Activity that a billing flow needs to show its UI.
 */
package com.alberio.domain.products.purchase.billing

import android.app.Activity

interface BillingClientUiComponent {

    val activity: Activity
}
