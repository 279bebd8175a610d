/*
 * Fetches a partner's trust signals through the REST interface and maps each API result, together
 * with the requested partnerId, into the TrustSignals model.
 */
package com.oblera.domain.messaging.repositories.source.trustsignals

import com.oblera.domain.messaging.model.TrustSignals
import com.oblera.domain.messaging.repositories.mapper.TrustSignalsMapper
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Observable

@Mockable
open class TrustSignalsApiClient(
    private val trustSignalsApiRest: TrustSignalsApiRest,
    private val trustSignalsMapper: TrustSignalsMapper
) : TrustSignalsDataSource {

    override fun getTrustSignals(partnerId: String): Observable<TrustSignals> {
        // Mapping runs once per emitted result, and errors from the request pass through
        // unchanged.
        return trustSignalsApiRest.getTrustSignals(partnerId).map {
            trustSignalsMapper.apply(it, partnerId)
        }
    }
}
