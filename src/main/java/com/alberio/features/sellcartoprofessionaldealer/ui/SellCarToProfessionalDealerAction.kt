/*
 * Actions that merge the navigation data returned by the landing, choose-dealer and
 * make-appointment screens into the shared form. Each case wraps the nav data type of one screen.
 * Because the class is sealed, a when over these three cases needs no else branch.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui

import com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer.SellCarToProfessionalDealerChooseDealerNavData
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.SellCarToProfessionalDealerLandingPageNavData
import com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment.SellCarToProfessionalDealerMakeAppointmentNavData

sealed class SellCarToProfessionalDealerAction {
    data class OnUpdateFormWithLandingPageInfo(val data: SellCarToProfessionalDealerLandingPageNavData) : SellCarToProfessionalDealerAction()
    data class OnUpdateFormWithChosenDealerInfo(val data: SellCarToProfessionalDealerChooseDealerNavData) : SellCarToProfessionalDealerAction()
    data class OnUpdateFormWithChosenAppointment(val data: SellCarToProfessionalDealerMakeAppointmentNavData) : SellCarToProfessionalDealerAction()
}
