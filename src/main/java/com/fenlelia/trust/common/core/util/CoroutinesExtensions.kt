/*
 * These resume a cancellable continuation with a value or an exception only while it is active, so
 * one already cancelled or completed is skipped instead of resumed again.
 */
package com.fenlelia.trust.common.core.util

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (this.isActive) resume(value)
}

internal fun <T> CancellableContinuation<T>.resumeWithExceptionIfActive(exception: Throwable) {
    if (this.isActive) resumeWithException(exception)
}
