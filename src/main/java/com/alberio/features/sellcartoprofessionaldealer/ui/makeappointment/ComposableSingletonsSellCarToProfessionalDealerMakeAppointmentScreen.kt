/*
 * Holds the composable lambdas for the make-appointment screen: a back top bar whose title comes
 * from a string resource, and three fixed screen renderings. Each rendering passes
 * SellCarToProfessionalDealerMakeAppointmentScreen a lambda that returns a ready-made Success
 * state, plus two empty lambdas, so no view model or live data is involved.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.makeappointment

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string
import com.alberio.features.sellcartoprofessionaldealer.R
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.C2BButtonState

internal val makeAppointmentTopBar: @Composable () -> Unit = {
    MABackTopBar(title = string(R.string.make_appointment_top_bar_title))
}

// Preview content: physical appointment with default data.
internal val defaultPhysicalAppointmentPreviewContent: @Composable () -> Unit = {
    SellCarToProfessionalDealerMakeAppointmentScreen(
        {
            // Only the physical data is passed, so the button state is whatever
            // buildMakeAppointmentData uses when that argument is left out.
            SellerCarToProfessionalDealerMakeAppointmentState.Success(
                buildMakeAppointmentData(
                    buildMakePhysicalAppointmentData()
                )
            )
        },
        { },
        { }
    )
}

// Preview content: physical appointment with a date and a time already chosen.
internal val preselectedPhysicalAppointmentPreviewContent: @Composable () -> Unit = {
    SellCarToProfessionalDealerMakeAppointmentScreen(
        {
            // Every physical field is filled in, with showTimes set to true and the button
            // enabled, so the screen renders as if a date and a time were already picked.
            SellerCarToProfessionalDealerMakeAppointmentState.Success(
                buildMakeAppointmentData(
                    buildMakePhysicalAppointmentData(
                        appointmentDate = "13/08/2024",
                        showTimes = true,
                        appointmentTimeText = "11:00h",
                        appointmentTimes = appointmentTimes
                    ),
                    C2BButtonState(isEnabled = true)
                )
            )
        },
        { },
        { }
    )
}

// Preview content: online appointment.
internal val onlineAppointmentPreviewContent: @Composable () -> Unit = {
    SellCarToProfessionalDealerMakeAppointmentScreen(
        {
            // Online takes null in place of physical data, and the button is enabled with no date
            // or time chosen.
            SellerCarToProfessionalDealerMakeAppointmentState.Success(
                buildMakeAppointmentData(
                    C2BMakeAppointmentContentData.Online(null),
                    C2BButtonState(isEnabled = true)
                )
            )
        },
        { },
        { }
    )
}
