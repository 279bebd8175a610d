/*
 * Builds the labelled confirmation attributes by branching on the dealer kind. Labels come from
 * the string resources repository, phone numbers go through formatPhoneNumberWithPrefix, and the
 * dates builder formats the appointment start. Online dealers yield two attributes and physical
 * dealers yield four.
 */
package com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation

import com.alberio.core.dates.DatesBuilder
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.phone.formatPhoneNumberWithPrefix
import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.R
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute

internal class BuildAppointmentConfirmationAttributesUseCaseImpl(
    private val stringResourcesRepository: StringResourcesRepository,
    private val datesBuilder: DatesBuilder
) : UseCase(), BuildAppointmentConfirmationAttributesUseCase {

    /**
     * The when covers both dealer variants. For a physical dealer, a null appointment makes
     * checkNotNull throw IllegalStateException. For an online dealer the appointment is ignored,
     * even when one is passed.
     */
    override fun invoke(chosenDealer: C2BDealerData, chosenAppointment: C2BAppointment?): List<C2BAttribute> =
        when (chosenDealer) {
            is C2BDealerData.Online -> buildOnlineAttributes(chosenDealer)
            is C2BDealerData.Physical -> buildPhysicalAttributes(chosenDealer, checkNotNull(chosenAppointment))
        }

    /**
     * Each plus creates a new list, so the order is fixed: the professional name first, then the
     * formatted phone.
     */
    private fun buildOnlineAttributes(chosenDealer: C2BDealerData.Online): List<C2BAttribute> =
        emptyList<C2BAttribute>() +
            C2BAttribute(
                label = stringResourcesRepository.get(R.string.professional_label),
                value = chosenDealer.name
            ) +
            C2BAttribute(
                label = stringResourcesRepository.get(R.string.phone_label),
                value = formatPhoneNumberWithPrefix(chosenDealer.phone)
            )

    /**
     * Starts with the same two entries as the online branch, then adds the address as stored and
     * the date formatted from the appointment's from value, giving four entries in that order.
     */
    private fun buildPhysicalAttributes(
        chosenDealer: C2BDealerData.Physical,
        chosenAppointment: C2BAppointment
    ): List<C2BAttribute> =
        emptyList<C2BAttribute>() +
            C2BAttribute(
                label = stringResourcesRepository.get(R.string.professional_label),
                value = chosenDealer.name
            ) +
            C2BAttribute(
                label = stringResourcesRepository.get(R.string.phone_label),
                value = formatPhoneNumberWithPrefix(chosenDealer.phone)
            ) +
            C2BAttribute(
                label = stringResourcesRepository.get(R.string.address_label),
                value = chosenDealer.address
            ) +
            C2BAttribute(
                label = stringResourcesRepository.get(R.string.appointment_date_label),
                value = datesBuilder.formatAppointmentDate(chosenAppointment.from)
            )
}
