/*
 * A click handler that builds an insurance-button action from the stored detail item and passes it
 * to the callback.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction
import com.alberio.features.addetail.viewmodel.DetailInsuranceState
import com.alberio.features.addetail.viewmodel.DetailItemViewModel

internal class InsuranceButtonClick(
    private val onAction: (NewAdDetailAction) -> Unit,
    private val item: DetailItemViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // The item must be a DetailInsuranceState; any other type makes the cast throw before
        // onAction runs.
        NewAdDetailAction.OnInsuranceButtonClicked(item as DetailInsuranceState).let {
            onAction(it)
        }
    }
}
