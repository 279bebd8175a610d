/*
 * Turns each conversation emitted from the database into the integration providers for one area.
 * For every emission it pairs the conversation's integration names with the full provider list,
 * looks up a provider for each name in conversation order, and hands the matches with the area to
 * IntegrationAreaFilter.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.common.data.utils.filterByName
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationFromDatabase
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import com.fenlelia.messaging.core.integration.ui.IntegrationAreaFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IntegrationPerAreaProvider(
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val integrationProviderList: IntegrationProviderList,
    private val filter: IntegrationAreaFilter = IntegrationAreaFilter()
) {

	fun execute(
		request: ConversationRequest,
		area: Int
	): Flow<List<IntegrationProvider>> {
		// getOrThrow makes a failed provider list throw inside map, so the flow fails instead of
		// emitting.
		return loadConversationFromDatabase.execute(request).map { conversation ->
			val integrations = Integrations(
				conversationItemList = conversation?.itemIntegrationList ?: emptyList(),
				integrationProviderList = integrationProviderList.execute().getOrThrow()
			)

			val listProvider = arrayListOf<IntegrationProvider>()

			if (integrations.hasIntegrationsToShow()) {
				// Names for which filterByName returns null are skipped.
				integrations.conversationItemList.forEach { name ->
					integrations.integrationProviderList.filterByName(name)?.let { providerFound ->
						listProvider.add(providerFound)
					}
				}
			}

			filter.filter(
				listProvider,
				area
			)
		}
	}

	class Integrations(
		val conversationItemList: List<String>,
		val integrationProviderList: List<IntegrationProvider>
	) {

		private fun conversationItemsIsNotEmpty() = conversationItemList.isNotEmpty()

		private fun integrationProviderListIsNotEmpty() = integrationProviderList.isNotEmpty()

		/**
		 * Both lists must be non-empty; otherwise the filter receives an empty list.
		 */
		fun hasIntegrationsToShow() = integrationProviderListIsNotEmpty() && conversationItemsIsNotEmpty()

	}


}
