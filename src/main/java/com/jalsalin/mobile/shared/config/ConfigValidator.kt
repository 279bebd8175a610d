/*
 * Accepts a config only if it is present, has a fusegen section, and its generation's tenantCode
 * and tagId match the constructor values. It checks in that order, logs a warning at the first
 * failed check and returns false.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.logger.FuseLogger

internal class ConfigValidator(private val tenantCode: String, private val tagId: String) {

    fun validate(config: FuseAppConfig?): Boolean {
        if (config == null) {
            FuseLogger.warn("Config is null")
            return false
        }
        val fusegen = config.fusegen
        if (fusegen == null) {
            FuseLogger.warn("Config is null")
            return false
        }
        if (fusegen.generation.tenantCode != tenantCode) {
            FuseLogger.warn("Resolved config tenant code does not match the expected tenant code")
            return false
        }
        // The comparison is on string form, so a tagId that prints as 123 matches "123" but not
        // "0123".
        if (fusegen.generation.tagId.toString() != tagId) {
            FuseLogger.warn("Resolved config fuse id does not match the expected tag id")
            return false
        }
        return true
    }
}
