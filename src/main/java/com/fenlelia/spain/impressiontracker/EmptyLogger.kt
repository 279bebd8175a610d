/*
 * Implements Logger with both methods ignoring whatever message and error they receive.
 */
package com.fenlelia.spain.impressiontracker

class EmptyLogger : Logger {
    override fun d(message: String) {}
    override fun e(error: Throwable, message: String) {}
}
