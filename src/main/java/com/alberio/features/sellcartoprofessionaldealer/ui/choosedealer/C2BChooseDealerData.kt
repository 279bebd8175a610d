/*
 * Immutable state for the choose-dealer screen: dealer options, the current pick, phone input, and
 * validation or failure details; the defaults form an empty starting state.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import androidx.annotation.StringRes
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.C2BButtonState

data class C2BChooseDealerData(
    val isOnlineDealerOnlyAvailable: Boolean = false,
    val availableDealers: List<C2BDealerData> = emptyList(),
    val chosenDealer: C2BDealerData? = null,
    val phoneNumber: String? = null,
    @StringRes val errorPhoneNumber: Int? = null,
    val buttonState: C2BButtonState = C2BButtonState(),
    val throwable: Throwable? = null
)
