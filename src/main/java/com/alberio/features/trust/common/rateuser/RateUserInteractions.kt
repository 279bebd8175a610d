/*
 * Callbacks through which a rate-user flow reports a rating, chosen option ids, a text answer, a
 * step choice, confirmation and closing.
 */
package com.alberio.features.trust.common.rateuser

interface RateUserInteractions {

    fun onConfirmPressed()

    fun onClose()

    fun onRateUser(rating: Int)

    fun onMultiSelectOptions(optionIds: List<String>)

    fun onTextQuestionAnswered(text: String)

    fun onSelectStep(step: Int)
}
