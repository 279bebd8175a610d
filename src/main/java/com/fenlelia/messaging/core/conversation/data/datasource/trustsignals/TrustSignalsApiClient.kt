/*
 * Fetches a partner's trust signals via the REST interface and maps the raw result into the
 * TrustSignals model.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.trustsignals

import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.datasource.mapper.TrustSignalsMapper
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals

@Mockable
class TrustSignalsApiClient(
    private val trustSignalsApiRest: TrustSignalsApiRest,
    private val trustSignalsMapper: TrustSignalsMapper,
) {

    suspend fun getTrustSignals(partnerId: String): TrustSignals {
        val apiResult = trustSignalsApiRest.getTrustSignals(partnerId)
        // The mapper also receives the partner id, which the response DTO does not carry.
        return trustSignalsMapper.apply(apiResult, partnerId)
    }
}
