/*
 * Implements Logger by passing every call, with its arguments unchanged, to the Timber method of
 * the same level under the fixed tag FenleliaAnalytics, so analytics logs can be filtered by that
 * tag.
 */
package com.fenlelia.android.analytics.debug

import timber.log.Timber

private const val TAG = "FenleliaAnalytics"

internal class TimberLogger : Logger {
    /**
     * Timber formats the message with args only when args are given. Otherwise it logs the message
     * as is.
     */
    override fun d(message: String?, vararg args: Any?) {
        // Timber applies a tag only to the next log call on the current thread, so the tag is set
        // again on every call.
        Timber.tag(TAG).d(message, *args)
    }

    override fun e(message: String?, vararg args: Any?) {
        Timber.tag(TAG).e(message, *args)
    }

    override fun v(message: String?, vararg args: Any?) {
        Timber.tag(TAG).v(message, *args)
    }

    override fun w(message: String?, vararg args: Any?) {
        Timber.tag(TAG).w(message, *args)
    }

    override fun d(t: Throwable?, message: String?, vararg args: Any?) {
        Timber.tag(TAG).d(t, message, *args)
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        Timber.tag(TAG).e(t, message, *args)
    }

    override fun v(t: Throwable?, message: String?, vararg args: Any?) {
        Timber.tag(TAG).v(t, message, *args)
    }

    override fun w(t: Throwable?, message: String?, vararg args: Any?) {
        Timber.tag(TAG).w(t, message, *args)
    }

    /**
     * The overloads that take only a Throwable log its stack trace with no message.
     */
    override fun d(t: Throwable?) {
        Timber.tag(TAG).d(t)
    }

    override fun e(t: Throwable?) {
        Timber.tag(TAG).e(t)
    }

    override fun v(t: Throwable?) {
        Timber.tag(TAG).v(t)
    }

    override fun w(t: Throwable?) {
        Timber.tag(TAG).w(t)
    }
}
