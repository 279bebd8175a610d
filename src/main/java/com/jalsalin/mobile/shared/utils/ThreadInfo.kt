/*
 * The name of the thread that logs, for the SDK's debug messages.
 */
package com.jalsalin.mobile.shared.utils

fun currentThreadInfo(): String = Thread.currentThread().name
