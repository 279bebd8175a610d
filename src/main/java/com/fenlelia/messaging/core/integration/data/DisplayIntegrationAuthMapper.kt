/*
 * RxJava Function that reduces an IntegrationAuth to its flow URL string, so it can be passed
 * straight to Observable.map.
 */
package com.fenlelia.messaging.core.integration.data

import com.fenlelia.messaging.core.integration.data.model.IntegrationAuth

import io.reactivex.functions.Function

internal class DisplayIntegrationAuthMapper : Function<IntegrationAuth, String> {
    override fun apply(integrationAuth: IntegrationAuth): String =
        integrationAuth.flowUrl
}
