package com.alberio.domain.products.highlight

import com.alberio.domain.products.credits.CreditRepository
import com.alberio.renew.AdRenewRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Highlights an ad through the renew repository with the given frequency and night flag, and
 * signals that credits may have changed only when the call completes successfully.
 */
class HighlightAdUseCase(
    private val adRenewRepository: AdRenewRepository,
    private val creditRepository: CreditRepository,
) {
    fun execute(adId: String, frequency: String, night: Boolean): Completable =
        adRenewRepository.highlightAd(adId, frequency, night)
            .doOnComplete {
                creditRepository.notifyPossibleCreditUpdate()
            }
}
