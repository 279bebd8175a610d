/*
 * Converts the raw API result into an IntegrationAuthDTO by copying its flow URL. No other field
 * is carried over and the value is not checked.
 */
package com.fenlelia.messaging.core.integration.data

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthApiResult
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthDTO

import io.reactivex.functions.Function

internal class IntegrationAuthDTOMapper : Function<IntegrationAuthApiResult, IntegrationAuthDTO> {
    override fun apply(integrationAuthApiResult: IntegrationAuthApiResult) =
        IntegrationAuthDTO(flowUrl = integrationAuthApiResult.flowUrl)
}
