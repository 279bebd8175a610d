/*
 * Callbacks the presenter uses to render ad details and seller conditions.
 */
package com.alberio.features.addetail.info

import com.alberio.core.base.BaseUi

interface PaymentAndDeliveryInfoUI : BaseUi {
    fun showAdInfo(adViewModel: AdViewModel)
    fun showPrivateUserConditions()
}
