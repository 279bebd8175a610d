/*
 * Adapts the locator into a no-argument function that asks it for the experiments repository on
 * each call.
 */
package com.fenlelia.messaging.core.common

import com.fenlelia.messaging.core.conversation.data.datasource.repository.ExperimentsRepository

internal class ExperimentsRepositoryProvider(private val locator: MessagingObjectLocator) :
    () -> ExperimentsRepository {
    override fun invoke() = locator.provideExperimentsRepository()
}
