/*
 * Converts the dealers response, a list of dealer entries, into the domain dealers data. Each
 * entry becomes a Physical or Online dealer according to its dealer type. The injected
 * DatesBuilder parses each dealer's schedule into appointments, and a flag marks the case where
 * the only option is a single online dealer.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.mappers

import com.alberio.core.dates.DatesBuilder
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.DealerAppointment
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.DealerType
import com.alberio.data.sellcartoprofessionaldealer.products.models.responses.GetDealersResponse
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealerData
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BDealersData

private fun List<DealerAppointment>.buildAvailableAppointments(
    datesBuilder: DatesBuilder
): List<C2BAppointment> {
    // Both ends are parsed with the same pattern, which has no zone part. An appointment is
    // dropped when either end fails to parse, so the schedule can be shorter than the input.
    return this.mapNotNull { appointment ->
        val startDate = datesBuilder.parseDate(appointment.from, "yyyy-MM-dd'T'HH:mm:ss")
        val endDate = datesBuilder.parseDate(appointment.to, "yyyy-MM-dd'T'HH:mm:ss")

        startDate
            ?.let { start ->
                endDate?.let { C2BAppointment(from = start, to = it) }
            }
    }
}

private fun GetDealersResponse.buildAvailableDealers(datesBuilder: DatesBuilder): List<C2BDealerData> {
    return this.map { dealerDTO ->
        when (dealerDTO.dealer.dealerType) {
            // Physical dealers also carry an address, which is empty when missing, and a distance
            // rounded with Math.round, so 2.5 becomes 3 and 2.4 becomes 2; the distance stays null
            // when absent.
            DealerType.PHYSICAL -> {
                C2BDealerData.Physical(
                    id = dealerDTO.dealer.id,
                    phone = dealerDTO.dealer.phone,
                    name = dealerDTO.dealer.name,
                    availableAppointments = dealerDTO.schedule.buildAvailableAppointments(
                        datesBuilder = datesBuilder
                    ),
                    "PHYSICAL",
                    address = dealerDTO.dealer.location.address ?: "",
                    distance = dealerDTO.distance?.let { Math.round(it).toInt() }
                )
            }
            // Online dealers carry the same id, phone, name and schedule, but no address or
            // distance.
            DealerType.ONLINE -> {
                C2BDealerData.Online(
                    id = dealerDTO.dealer.id,
                    phone = dealerDTO.dealer.phone,
                    name = dealerDTO.dealer.name,
                    availableAppointments = dealerDTO.schedule.buildAvailableAppointments(
                        datesBuilder = datesBuilder
                    ),
                    "ONLINE"
                )
            }
        }
    }
}

/**
 * True only for exactly one dealer that is online: an empty list, two online dealers or one
 * physical dealer all give false.
 */
private fun GetDealersResponse.checkIfIsOnlineDealerOnlyAvailable() =
    this.size == 1 && this.first().dealer.dealerType == DealerType.ONLINE

internal fun GetDealersResponse.toDomain(datesBuilder: DatesBuilder): C2BDealersData {
    return C2BDealersData(
        isOnlineDealerOnlyAvailable = checkIfIsOnlineDealerOnlyAvailable(),
        availableDealers = this.buildAvailableDealers(datesBuilder = datesBuilder)
    )
}
