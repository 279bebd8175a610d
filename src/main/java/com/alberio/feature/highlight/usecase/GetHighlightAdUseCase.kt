/*
 * Fetches an ad's highlight status and the ad itself for the same id. It combines the two results
 * into a single response emitted by one Single.
 */
package com.alberio.feature.highlight.usecase

import com.alberio.ad.repo.AdRepository
import com.alberio.core.rx.pairWith
import com.alberio.domain.products.highlight.GetHighlightStatusUseCase
import io.reactivex.rxjava3.core.Single

class GetHighlightAdUseCase(
    private val getHighlightStatusUseCase: GetHighlightStatusUseCase,
    private val adRepository: AdRepository
) {
    fun execute(adId: String): Single<GetHighlightAdUseCaseResponse> =
        getHighlightStatusUseCase.execute(adId).pairWith { adRepository.getAd(adId) }.map { (first, second) ->
            GetHighlightAdUseCaseResponse(highlightInfoResponse = first, ad = second)
        }
}
