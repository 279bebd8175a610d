/*
 * Pairs an identifier string with its creation time, defaulting to now. isExpired is true once
 * more than one day has passed since createdAt. isValid checks the string with the isUUID
 * extension.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

import com.fenlelia.android.saitama.domain.kt.StringKtExtensions.isUUID
import java.util.Date

data class Aauid(val value: String, val createdAt: Date = Date()) {
    companion object {
        private const val ONE_DAY_MILLISECONDS = 1000 * 60 * 60 * 24
        const val EXPIRATION_PERIOD_IN_MILLISECONDS = ONE_DAY_MILLISECONDS
    }

    /**
     * Strictly after createdAt plus 86,400,000 ms counts as expired.
     */
    fun isExpired() =
        (createdAt.time + ONE_DAY_MILLISECONDS) < System.currentTimeMillis()

    fun isValid() = value.isUUID()
}
