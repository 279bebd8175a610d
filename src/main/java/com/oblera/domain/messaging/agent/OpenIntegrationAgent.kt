/*
 * Exposes the repository's integration-to-open value as an Observable of Optional and forwards
 * writes of it, adding no logic of its own.
 */
package com.oblera.domain.messaging.agent

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.repositories.repository.OpenIntegrationRepository

import io.reactivex.Completable
import io.reactivex.Observable

class OpenIntegrationAgent(private val openIntegrationRepository: OpenIntegrationRepository) {

    fun integrationToOpen(): Observable<Optional<String>> = openIntegrationRepository.integrationToOpen()

    /**
     * A null value is handed to the repository unchanged.
     */
    fun persistIntegrationToOpen(integrationToOpen: String?): Completable = openIntegrationRepository.persistIntegrationToOpen(integrationToOpen)

}
