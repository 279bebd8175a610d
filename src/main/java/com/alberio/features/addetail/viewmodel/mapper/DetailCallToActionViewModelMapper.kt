/*
 * Maps an ad to the contact call-to-action model. The call button follows whether the ad has a
 * phone, and the payment button follows the caller's flag. Seller name and reserved state pass
 * straight through.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.viewmodel.DetailCallToActionViewModel
import com.alberio.features.addetail.viewmodel.DetailContactViewModel

internal class DetailCallToActionViewModelMapper {

    fun map(
        adDetail: AdDetail,
        paymentAndDeliveryButton: Boolean
    ): DetailCallToActionViewModel = DetailContactViewModel(
        showCallButton = adDetail.hasPhone,
        showPaymentButton = paymentAndDeliveryButton,
        sellerName = adDetail.sellerName,
        isReserved = adDetail.isReserved
    )
}
