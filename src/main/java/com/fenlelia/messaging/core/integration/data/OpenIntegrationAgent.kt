/*
 * Thin wrapper over OpenIntegrationRepository for reading and storing which integration should be
 * opened.
 */
package com.fenlelia.messaging.core.integration.data

import com.fenlelia.messaging.core.common.data.base.Optional
import com.fenlelia.messaging.core.integration.data.datasource.OpenIntegrationRepository

import io.reactivex.Completable
import io.reactivex.Observable

class OpenIntegrationAgent(
    private val openIntegrationRepository: OpenIntegrationRepository
) {

    fun integrationToOpen(): Observable<Optional<String>> =
        openIntegrationRepository.integrationToOpen()

    /**
     * fromAction delays the write until subscription and reports any thrown exception as onError.
     * A null value is passed to the repository unchanged.
     */
    fun persistIntegrationToOpen(integrationToOpen: String?): Completable =
        Completable.fromAction { openIntegrationRepository.persistIntegrationToOpen(integrationToOpen) }
}
