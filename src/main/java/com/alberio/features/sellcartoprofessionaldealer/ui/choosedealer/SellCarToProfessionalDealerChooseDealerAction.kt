/*
 * User events the choose-dealer screen can send: picking a dealer by id, editing the phone,
 * dismissing the error message, and pressing continue.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

sealed class SellCarToProfessionalDealerChooseDealerAction {
    data class OnDealerChosen(val id: String) : SellCarToProfessionalDealerChooseDealerAction()
    data class OnPhoneChange(val value: String) : SellCarToProfessionalDealerChooseDealerAction()
    data object OnErrorMessageGone : SellCarToProfessionalDealerChooseDealerAction()
    data object OnContinueClicked : SellCarToProfessionalDealerChooseDealerAction()
}
