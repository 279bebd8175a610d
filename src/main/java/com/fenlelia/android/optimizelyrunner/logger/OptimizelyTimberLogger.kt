package com.fenlelia.android.optimizelyrunner.logger

import android.util.Log
import org.slf4j.helpers.MarkerIgnoringBase
import org.slf4j.helpers.MessageFormatter
import timber.log.Timber

private const val TAG = "Optimizely"

/**
 * The SDK's logger, sent to Timber under one tag. Trace, debug and info lines pass only in a debug
 * build; warnings and errors always pass.
 */
class OptimizelyTimberLogger(private val isDebug: Boolean = false) : MarkerIgnoringBase() {

    override fun getName(): String = TAG

    private fun log(priority: Int, format: String?, vararg arguments: Any?) {
        if (priority < Log.WARN && !isDebug) return
        // slf4j's "{}" placeholders are filled here; a trailing Throwable becomes the logged one.
        val tuple = MessageFormatter.arrayFormat(format, arguments)
        Timber.tag(TAG).log(priority, tuple.throwable, tuple.message)
    }

    override fun isTraceEnabled() = isDebug
    override fun trace(msg: String?) = log(Log.VERBOSE, msg)
    override fun trace(format: String?, arg: Any?) = log(Log.VERBOSE, format, arg)
    override fun trace(format: String?, arg1: Any?, arg2: Any?) = log(Log.VERBOSE, format, arg1, arg2)
    override fun trace(format: String?, vararg arguments: Any?) = log(Log.VERBOSE, format, *arguments)
    override fun trace(msg: String?, t: Throwable?) = log(Log.VERBOSE, msg, t)

    override fun isDebugEnabled() = isDebug
    override fun debug(msg: String?) = log(Log.DEBUG, msg)
    override fun debug(format: String?, arg: Any?) = log(Log.DEBUG, format, arg)
    override fun debug(format: String?, arg1: Any?, arg2: Any?) = log(Log.DEBUG, format, arg1, arg2)
    override fun debug(format: String?, vararg arguments: Any?) = log(Log.DEBUG, format, *arguments)
    override fun debug(msg: String?, t: Throwable?) = log(Log.DEBUG, msg, t)

    override fun isInfoEnabled() = isDebug
    override fun info(msg: String?) = log(Log.INFO, msg)
    override fun info(format: String?, arg: Any?) = log(Log.INFO, format, arg)
    override fun info(format: String?, arg1: Any?, arg2: Any?) = log(Log.INFO, format, arg1, arg2)
    override fun info(format: String?, vararg arguments: Any?) = log(Log.INFO, format, *arguments)
    override fun info(msg: String?, t: Throwable?) = log(Log.INFO, msg, t)

    override fun isWarnEnabled() = true
    override fun warn(msg: String?) = log(Log.WARN, msg)
    override fun warn(format: String?, arg: Any?) = log(Log.WARN, format, arg)
    override fun warn(format: String?, arg1: Any?, arg2: Any?) = log(Log.WARN, format, arg1, arg2)
    override fun warn(format: String?, vararg arguments: Any?) = log(Log.WARN, format, *arguments)
    override fun warn(msg: String?, t: Throwable?) = log(Log.WARN, msg, t)

    override fun isErrorEnabled() = true
    override fun error(msg: String?) = log(Log.ERROR, msg)
    override fun error(format: String?, arg: Any?) = log(Log.ERROR, format, arg)
    override fun error(format: String?, arg1: Any?, arg2: Any?) = log(Log.ERROR, format, arg1, arg2)
    override fun error(format: String?, vararg arguments: Any?) = log(Log.ERROR, format, *arguments)
    override fun error(msg: String?, t: Throwable?) = log(Log.ERROR, msg, t)
}
