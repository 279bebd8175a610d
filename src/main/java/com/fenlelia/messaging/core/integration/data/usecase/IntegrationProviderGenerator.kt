package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.integration.data.model.Integration
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

/**
 * Builds providers from integrations and refreshes an existing provider when its integration data
 * changes.
 */
interface IntegrationProviderGenerator {

	/**
	 * It is responsible to create the [IntegrationProvider] from
	 * [Integration].
	 * @param [integration]
	 * @return Created [IntegrationProvider]
	 */
	fun createIntegrationProvider(integration: Integration): IntegrationProvider



	/**
	 * It is responsible to update the [IntegrationProvider] from
	 * [Integration].
	 * @param [integrationProvider] to be updated
	 * @param [integration]
	 * @return Updated [IntegrationProvider]
	 */
	fun updateIntegrationProvider(integrationProvider: IntegrationProvider, integration: Integration): IntegrationProvider

}
