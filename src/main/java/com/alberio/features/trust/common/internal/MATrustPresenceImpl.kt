/*
 * Initializes the trust SDK's presence component with the shared trust config and the
 * TRUST_PRESENCE backend value, which is looked up in the environment repository on every init
 * call.
 */
package com.alberio.features.trust.common.internal

import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.profile.core.presence.TrustPresence
import com.fenlelia.trust.profile.core.presence.TrustPresenceConfig
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.features.trust.common.MATrustPresence

class MATrustPresenceImpl(
    private val environmentRepository: EnvironmentRepository,
    private val trustConfig: TrustConfig,
) : MATrustPresence {

    override fun init() {
        val presenceConfig = TrustPresenceConfig(
            trustConfig,
            environmentRepository.get(Backend.TRUST_PRESENCE),
        )

        TrustPresence.init(presenceConfig)
    }
}
