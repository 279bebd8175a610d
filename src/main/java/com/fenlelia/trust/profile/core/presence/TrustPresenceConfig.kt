/*
 * What the presence SDK needs: the shared config and the presence backend's base URL.
 */
package com.fenlelia.trust.profile.core.presence

import com.fenlelia.trust.common.core.config.TrustConfig

class TrustPresenceConfig(
    val trustConfig: TrustConfig,
    val presenceUrl: String,
)
