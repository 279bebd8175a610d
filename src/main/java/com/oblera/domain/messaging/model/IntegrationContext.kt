/*
 * Pairs an integration's name with its actions, which default to an empty list.
 */
package com.oblera.domain.messaging.model

data class IntegrationContext(
    val integrationName: String,
    val integrationActionList: List<IntegrationAction> = listOf()
)
