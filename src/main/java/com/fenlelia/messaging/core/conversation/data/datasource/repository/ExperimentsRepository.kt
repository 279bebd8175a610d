/*
 * Defines feature-flag lookups and event tracking keyed by user and entity, plus an initialise
 * step that sets up the backing service.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

interface ExperimentsRepository {

    fun initialise()

    fun isFeatureEnabled(
        feature: String,
        userId: String,
        entityId: String,
        defaultValue: Boolean
    ): Boolean

    fun track(
        event: String,
        entityId: String,
        userId: String
    )

}
