/*
 * Told of every config that the SDK resolves.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig

interface ConfigListener {
    fun onConfigChanged(config: FuseConfig)
}
