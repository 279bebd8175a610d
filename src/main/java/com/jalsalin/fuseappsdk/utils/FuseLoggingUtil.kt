/*
 * Short static-style entry points that pass each call unchanged to FuseLogger, with d, e, i and w
 * mapping to debug, error, info and warn, and e optionally carrying a throwable.
 */
package com.jalsalin.fuseappsdk.utils

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger

object FuseLoggingUtil {
    fun log(logLevel: FuseLogLevel, message: String) {
        FuseLogger.log(logLevel, message)
    }

    fun d(message: String) {
        FuseLogger.debug(message)
    }

    fun e(message: String) {
        FuseLogger.error(message)
    }

    fun e(message: String, throwable: Throwable) {
        FuseLogger.error(message, throwable)
    }

    fun i(message: String) {
        FuseLogger.info(message)
    }

    fun w(message: String) {
        FuseLogger.warn(message)
    }
}
