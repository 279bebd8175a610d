package com.alberio.paymentDelivery.steps.offerDetail.shopDeliveryInstructions

import com.alberio.paymentDelivery.steps.offerDetail.cancelOrderSurvey.CancelOrderSurveyOption

internal interface ShopDeliveryInstructionsUiInteractions {
    fun onCancelClicked(cancelOrderSurveyOption: CancelOrderSurveyOption, comment: String?)

    fun onErrorShown()
}
