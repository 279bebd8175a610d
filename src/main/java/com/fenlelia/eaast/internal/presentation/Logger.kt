/*
 * Thin wrapper that sends info and error messages to the Android log under one fixed tag.
 */
package com.fenlelia.eaast.internal.presentation

import android.util.Log

internal class Logger {
    companion object {
        private const val LOG_TAG = "Eaast"
    }

    fun info(msg: String) = Log.i(LOG_TAG, msg)

    fun error(msg: String, e: Throwable? = null) = Log.e(LOG_TAG, msg, e)

}
