/*
 * Click callback for an online dealer row. Invoking it sends OnDealerChosen with the dealer's id,
 * and the cast throws ClassCastException unless the item is Online.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData

internal class OnlineDealerChosenCallback(
    private val onAction: (SellCarToProfessionalDealerChooseDealerAction) -> Unit,
    private val item: C2BDealerData
) : () -> Unit {
    override fun invoke() =
        onAction(
            SellCarToProfessionalDealerChooseDealerAction.OnDealerChosen(
                (item as C2BDealerData.Online).id
            )
        )
}
