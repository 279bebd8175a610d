/*
 * Declares a logging contract with four one-letter methods, each in three overloads: a nullable
 * message with variable arguments, a throwable before such a message, or a throwable alone.
 */
package com.fenlelia.android.analytics.debug

/** The log levels the analytics and consents code writes at. */
interface Logger {
    fun d(message: String?, vararg args: Any?)
    fun e(message: String?, vararg args: Any?)
    fun v(message: String?, vararg args: Any?)
    fun w(message: String?, vararg args: Any?)
    fun d(t: Throwable?, message: String?, vararg args: Any?)
    fun e(t: Throwable?, message: String?, vararg args: Any?)
    fun v(t: Throwable?, message: String?, vararg args: Any?)
    fun w(t: Throwable?, message: String?, vararg args: Any?)
    /**
     * These overloads log a throwable with no message, and both the throwable and the message may
     * be null in every form.
     */
    fun d(t: Throwable?)
    fun e(t: Throwable?)
    fun v(t: Throwable?)
    fun w(t: Throwable?)
}
