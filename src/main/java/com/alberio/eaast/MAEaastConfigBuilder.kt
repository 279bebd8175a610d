/*
 * Assembles an EaastConfig for a given area id from the build type, the anonymous tracking id and
 * the session's user id.
 */
package com.alberio.eaast

import com.fenlelia.eaast.EaastConfig
import com.fenlelia.eaast.EaastEnv
import com.fenlelia.eaast.EaastParticipant
import com.alberio.core.android.AppInfoRepository
import com.alberio.core.session.SessionRepository
import com.alberio.core.tracking.AnonymousUserIdProvider

class MAEaastConfigBuilder(
    private val sessionRepository: SessionRepository,
    private val anonymousUserIdProvider: AnonymousUserIdProvider,
    private val appInfoRepository: AppInfoRepository
) {
    /**
     * Reads all three repositories on every call, so each config reflects the session at build
     * time; test builds get EaastEnv.PRE and all others get PRO.
     */
    fun build(areaId: String): EaastConfig {
        return EaastConfig(
            if (appInfoRepository.isTestBuild()) EaastEnv.PRE else EaastEnv.PRO,
            "alberio.com",
            areaId,
            EaastParticipant(
                anonymousUserIdProvider.provideSDRNId(),
                sessionRepository.getUserId()
            )
        )
    }
}
