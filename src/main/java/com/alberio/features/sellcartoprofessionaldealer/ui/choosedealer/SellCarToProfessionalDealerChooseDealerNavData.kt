/*
 * Result carried forward after choosing a dealer; dealer and phone are both required here, unlike
 * the nullable screen-state fields.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData

data class SellCarToProfessionalDealerChooseDealerNavData(
    val chosenDealer: C2BDealerData,
    val phoneNumber: String
)
