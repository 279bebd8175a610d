/*
 * Picks one of two ways to obtain the Tmx session id: the feature flag selects repository
 * generation, otherwise ThreatMetrix profiling; both paths store it in the session repository.
 */
package com.alberio.login.generateSessionId.domain.usecase

import com.alberio.core.usecase.UseCase
import com.alberio.experiments.featureFlags.EnableThreatMetrixGenerateSessionIdFeatureFlag

class RetrieveTmxSessionIdUseCase(
    private val performTmxProfilingUseCase: PerformTmxProfilingUseCase,
    private val generateSessionIdUseCase: GenerateSessionIdUseCase,
    private val enableThreatMetrixGenerateSessionIdFeatureFlag: EnableThreatMetrixGenerateSessionIdFeatureFlag
) : UseCase() {

    suspend operator fun invoke() = execute {

        // The flag is read on each invocation, not once at construction.
        if (enableThreatMetrixGenerateSessionIdFeatureFlag.isEnabled()) {
            generateSessionIdUseCase.invoke()
        } else {
            performTmxProfilingUseCase.invoke()
        }
    }
}
