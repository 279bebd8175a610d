/*
 * Returns the first context whose integration name matches; null entries never match because the
 * argument is non-null, and no match gives null.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.integration.data.model.IntegrationContext

class GetIntegrationContextByName {

	fun execute(
		integrationName: String,
		integrationContextList: List<IntegrationContext?>
	): IntegrationContext? = integrationContextList.find {
		it?.integrationName == integrationName
	}
}
