/*
 * Answers whether a form is a C2B ad by passing the checkout rules use case the category value, or
 * an empty string when it is absent, and the whole form.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getValue
import com.alberio.publishAd.logic.C2BCheckoutRulesUseCase
import com.oblera.formbuilder.entities.Form

class C2BHelperImpl(
    private val c2BCheckoutRulesUseCase: C2BCheckoutRulesUseCase
) : C2BHelper {
    override fun isC2BAd(form: Form) =
        c2BCheckoutRulesUseCase.execute(form.getValue(NewPublishFormField.Category).orEmpty(), form)
}
