/*
 * Runs ThreatMetrix profiling through the wrapper and stores its result as the Tmx session id in
 * the shared session repository, inside execute.
 */
package com.alberio.login.generateSessionId.domain.usecase

import com.alberio.core.session.SessionRepository
import com.alberio.core.usecase.UseCase
import com.alberio.threatmetrix.ThreatMetrixWrapper

class PerformTmxProfilingUseCase(
    private val threatMetrixWrapper: ThreatMetrixWrapper,
    private val sessionRepository: SessionRepository
) : UseCase() {

    suspend operator fun invoke() = execute {

        // A null profiling result writes nothing.
        threatMetrixWrapper.profile()?.let {
            sessionRepository.putTmxSessionId(it)
        }
    }
}
