/*
 * Entry point of the presence SDK: the app initialises it once with its config, which the presence
 * views then read through config.
 */
package com.fenlelia.trust.profile.core.presence

object TrustPresence {

    private var presenceConfig: TrustPresenceConfig? = null

    /**
     * Throws IllegalStateException when init was never called.
     */
    val config: TrustPresenceConfig
        get() = checkNotNull(presenceConfig) { "TrustPresence.init has not been called" }

    fun init(config: TrustPresenceConfig) {
        presenceConfig = config
    }
}
