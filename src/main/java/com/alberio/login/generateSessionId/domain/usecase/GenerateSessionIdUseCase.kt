/*
 * Asks the repository for a session identifier and writes it to the shared session repository as
 * the Tmx session id, all inside execute.
 */
package com.alberio.login.generateSessionId.domain.usecase

import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.session.SessionRepository
import com.alberio.core.usecase.UseCase
import com.alberio.login.generateSessionId.domain.repository.GenerateSessionIdRepository

class GenerateSessionIdUseCase(
    private val generateSessionIdRepository: GenerateSessionIdRepository,
    private val sessionRepository: SessionRepository
) : UseCase() {

    suspend operator fun invoke() = execute {

        val sessionId = generateSessionIdRepository.generateSessionId()
        // A null or empty result skips the write, so any id stored earlier stays.
        if (sessionId.isNotNullOrEmpty()) {
            sessionRepository.putTmxSessionId(checkNotNull(sessionId))
        }
    }
}
