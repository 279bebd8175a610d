/*
 * Books an appointment by wrapping the dealer id and the appointment into a request, passing it
 * with the instant offer id to the repository, and turning the repository's Result into a Success
 * or Error outcome. All of this runs inside the UseCase execute block.
 */
package com.alberio.domain.sellcartoprofessionaldealer.makeappointment

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.sellcartoprofessionaldealer.common.entities.C2BAppointment
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.requests.C2BScheduleDateWithDealerRequest
import com.alberio.domain.sellcartoprofessionaldealer.makeappointment.results.ScheduleSellCarToProfessionalDealerDateResult

class ScheduleSellCarToProfessionalDealerDateUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository
): UseCase(), ScheduleSellCarToProfessionalDealerDateUseCase  {
    override suspend operator fun invoke(
        instantOfferId: String,
        dealerId: String,
        appointment: C2BAppointment
    ): ScheduleSellCarToProfessionalDealerDateResult {
        return execute {
            // The instant offer id travels separately as the first repository argument, so the
            // request body carries only the dealer and the appointment.
            val requestWithDealerId = C2BScheduleDateWithDealerRequest(
                dealerId = dealerId,
                appointment = appointment,
            )
            // fold handles both outcomes of the repository Result, so a failure becomes an Error
            // value carrying the throwable rather than a thrown exception.
            sellCarToProfessionalDealerRepository.scheduleDateWithDealer(
                instantOfferId,
                requestWithDealerId,
            ).fold(
                onSuccess = {
                    ScheduleSellCarToProfessionalDealerDateResult.Success(it)
                },
                onFailure = {
                    ScheduleSellCarToProfessionalDealerDateResult.Error(it)
                }
            )
        }
    }
}
