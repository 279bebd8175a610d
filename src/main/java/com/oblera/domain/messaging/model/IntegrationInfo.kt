/*
 * Holds three optional image references for an integration, each defaulting to null.
 */
package com.oblera.domain.messaging.model

data class IntegrationInfo(
    val integrationImageUrl: String? = null,
    val integrationCustomImage: Int? = null,
    val integrationIconUrlExtension: String? = null
)
