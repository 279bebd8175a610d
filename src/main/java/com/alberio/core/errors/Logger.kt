/*
 * Declares a logging contract for debug and error entries built from messages or exceptions.
 */
package com.alberio.core.errors

interface Logger {

    fun d(ex: Exception)
    fun e(t: Throwable)
    fun d(message: String)
    fun e(ex: Exception, msg: String? = null)
}
