/*
 * Sends ad list debug and info messages to Timber under one shared tag.
 */
package com.alberio.adListCommon.logging

import timber.log.Timber

object AdListDebugging {

    private const val TAG = "AdListDebugging"

    fun debug(logMessage: String) {
        Timber.tag(TAG).d(logMessage)
    }

    fun log(logMessage: String) {
        Timber.tag(TAG).i(logMessage)
    }
}
