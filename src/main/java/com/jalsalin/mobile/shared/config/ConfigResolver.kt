/*
 * Adds resolving a config, supplying a manual config as a string, and toggling test mode to config
 * listener registration.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig

interface ConfigResolver : FuseConfigSupplier {
    fun setManualConfig(config: String?)
    suspend fun resolveConfig(forceUpdate: Boolean = false): FuseConfig?
    fun setTestMode(testMode: Boolean)
}
