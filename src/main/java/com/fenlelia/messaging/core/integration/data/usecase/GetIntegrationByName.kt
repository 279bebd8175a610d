/*
 * Finds the first integration in the given list whose name equals the requested name, or null when
 * none matches.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.integration.data.model.Integration

class GetIntegrationByName {

	fun execute(
		integrationName: String,
		integrations: List<Integration>
	): Integration? {
		return integrations.firstOrNull { it.name == integrationName }
	}

}
