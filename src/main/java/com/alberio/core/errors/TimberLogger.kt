/*
 * Forwards each Logger call unchanged to the matching Timber method, so output appears only where
 * Timber trees are planted.
 */
package com.alberio.core.errors

import timber.log.Timber

class TimberLogger : Logger {

    override fun d(ex: Exception) {
        Timber.d(ex)
    }

    override fun e(t: Throwable) {
        Timber.e(t)
    }

    override fun d(message: String) {
        Timber.d(message)
    }

    override fun e(ex: Exception, msg: String?) {
        Timber.e(ex, msg)
    }

}
