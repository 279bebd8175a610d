package com.alberio.paymentDelivery.steps

/** A funnel step that shows a spinner on its next button while the funnel works on the step. */
interface NextButtonLoadingAware {
    fun showNextButtonLoading()
    fun hideNextButtonLoading()
}
