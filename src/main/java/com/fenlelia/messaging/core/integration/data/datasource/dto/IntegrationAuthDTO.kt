/*
 * Data-layer carrier for the flow URL returned by the API.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

class IntegrationAuthDTO(val flowUrl: String)
