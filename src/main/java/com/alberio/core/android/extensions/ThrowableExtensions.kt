/*
 * A short name for a throwable in log lines: its class name, with its message when it has one.
 */
package com.alberio.core.android.extensions

val Throwable.friendlyName: String
    get() = listOfNotNull(this::class.java.simpleName, message).joinToString(": ")
