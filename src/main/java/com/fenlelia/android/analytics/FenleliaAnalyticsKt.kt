/*
 * Reads a CompletableDeferred from non-suspending code: a completed one gives its awaited result
 * at once, a pending one gives null.
 */
@file:JvmName("FenleliaAnalyticsKt")

package com.fenlelia.android.analytics

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

internal fun <T> CompletableDeferred<T>.getNullable(): T? {
    return if (isCompleted) runBlocking {
        await()
    } else null
}
