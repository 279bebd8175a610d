/*
 * Click callback for a physical dealer row. Invoking it sends an OnDealerChosen action with that
 * dealer's id, and the cast throws ClassCastException unless the item is Physical.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData

internal class PhysicalDealerChosenCallback(
    private val onAction: (SellCarToProfessionalDealerChooseDealerAction) -> Unit,
    private val item: C2BDealerData
) : () -> Unit {
    override fun invoke() =
        onAction(
            SellCarToProfessionalDealerChooseDealerAction.OnDealerChosen(
                (item as C2BDealerData.Physical).id
            )
        )
}
