/*
 * RxJava Function that turns the data-layer DTO into the domain IntegrationAuth;
 * IntegrationAuthAgent uses it in its map step.
 */
package com.fenlelia.messaging.core.integration.data.model

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationAuthDTO

import io.reactivex.functions.Function

class IntegrationAuthMapper : Function<IntegrationAuthDTO, IntegrationAuth> {
    override fun apply(integrationAuthDTO: IntegrationAuthDTO) =
        IntegrationAuth(flowUrl = integrationAuthDTO.flowUrl)
}
