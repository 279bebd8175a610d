/*
 * Use case that exposes the stored integration to open. It returns the agent's Observable of
 * Optional values without filtering or changing them.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.integration.data.OpenIntegrationAgent

import io.reactivex.Observable

internal class OpenIntegration(private val openIntegrationAgent: OpenIntegrationAgent) {
    fun execute(): Observable<Optional<String>> = openIntegrationAgent.integrationToOpen()
}
