/*
 * Domain model holding the flow URL; equality compares that URL.
 */
package com.fenlelia.messaging.core.integration.data.model

data class IntegrationAuth(val flowUrl: String)
