/*
 * Turns the nullable list of context results from the API into domain contexts. It keeps only
 * entries that are not completed and carry a name, and copies each entry's actions with that name
 * attached.
 */
package com.fenlelia.messaging.core.integration.data

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction
import com.fenlelia.messaging.core.integration.data.model.IntegrationContext

class IntegrationContextApiMapper {
    fun apply(apiList : List<IntegrationContextApiResult>?) : List<IntegrationContext> {
        // A null list is treated as empty, so the result is an empty list rather than a failure.
        return (apiList ?: emptyList())
            .filter { it.isNotCompleted && it.integrationName != null }
            .map {
                // The filter above has already dropped entries without a name.
                val integrationName = it.integrationName!!
                IntegrationContext(
                    integrationName = integrationName,
                    integrationActionList = it.actionApiResults.map { apiResult ->
                        IntegrationAction(
                            label = apiResult.label,
                            hRef = apiResult.href,
                            integrationName = integrationName,
                            extraInfo = apiResult.extraInfo
                        )
                    }
                )
            }
    }
}
