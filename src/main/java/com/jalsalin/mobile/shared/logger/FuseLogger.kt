/*
 * Routes SDK log messages at five levels through one gate. Anything below the current level, INFO
 * by default, is dropped, and the rest goes to Napier with a fixed tag or, in test mode, to
 * standard output. All state lives in the companion object, so the level and the mode are global
 * to the process.
 */
package com.jalsalin.mobile.shared.logger

import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier

/**
 * Logging utility for FuseSDK using Napier
 */
class FuseLogger {
    companion object {
        private var logLevel: FuseLogLevel
        private var isTestMode = false

        fun getLogLevel(): FuseLogLevel = logLevel

        fun log(level: FuseLogLevel, message: String, throwable: Throwable? = null) {
            // Levels are compared by their natural ordering; a message whose level sorts below the
            // current level is dropped with no output.
            if (level < getLogLevel()) return

            // In test mode, print to console instead of Napier
            if (isTestMode) {
                // Test output keeps only the first letter of the level name and, for a throwable,
                // just its message, not its stack trace.
                val prefix = "[FuseLogger] ${level.name.first()} "
                println("$prefix$message")
                throwable?.let {
                    println("$prefix${it.message}")
                }
            } else {
                val napierLevel = when (level) {
                    FuseLogLevel.VERBOSE -> LogLevel.VERBOSE
                    FuseLogLevel.DEBUG -> LogLevel.DEBUG
                    FuseLogLevel.INFO -> LogLevel.INFO
                    FuseLogLevel.WARNING -> LogLevel.WARNING
                    FuseLogLevel.ERROR -> LogLevel.ERROR
                }
                Napier.log(napierLevel, message = message, throwable = throwable, tag = "FuseLogger")
            }
        }

        fun verbose(message: String, throwable: Throwable? = null) {
            log(FuseLogLevel.VERBOSE, message, throwable)
        }

        fun debug(message: String, throwable: Throwable? = null) {
            log(FuseLogLevel.DEBUG, message, throwable)
        }

        fun info(message: String, throwable: Throwable? = null) {
            log(FuseLogLevel.INFO, message, throwable)
        }

        fun warn(message: String, throwable: Throwable? = null) {
            log(FuseLogLevel.WARNING, message, throwable)
        }

        fun error(message: String, throwable: Throwable? = null) {
            log(FuseLogLevel.ERROR, message, throwable)
        }

        init {
            // Initialize logging
            initLogger()

            logLevel = FuseLogLevel.INFO
        }
    }
}
