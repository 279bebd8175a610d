/*
 * Implements every RateUserInteractions callback as a no-op that returns Unit, so it can be passed
 * wherever interactions are required but should be ignored.
 */
package com.alberio.features.trust.common.rateuser

object EmptyRateUserInteractions: RateUserInteractions {

    override fun onRateUser(rating: Int) = Unit

    override fun onTextQuestionAnswered(text: String) = Unit

    override fun onMultiSelectOptions(optionIds: List<String>) = Unit

    override fun onConfirmPressed() = Unit

    override fun onClose() = Unit

    override fun onSelectStep(step: Int) = Unit
}
