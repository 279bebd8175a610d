/*
 * A zero-argument click handler that forwards the pets-advice action to the stored callback on
 * each call.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

internal class PetsAdviceClick(
    private val onAction: (NewAdDetailAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onAction(NewAdDetailAction.OnPetsAdviceClicked)
    }
}
