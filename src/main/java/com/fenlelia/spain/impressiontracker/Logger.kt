/*
 * Logging contract: a debug message, and an error with its throwable.
 */
package com.fenlelia.spain.impressiontracker

interface Logger {
    fun d(message: String)
    fun e(error: Throwable, message: String)
}
