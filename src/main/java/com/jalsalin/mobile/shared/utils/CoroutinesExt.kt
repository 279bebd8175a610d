/*
 * Runs a block at a wall-clock instant by launching a job that suspends until that moment.
 */
package com.jalsalin.mobile.shared.utils

import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Schedule a job at a specific [moment] of time, running a [block].
 */
internal fun CoroutineScope.scheduleAt(
    clock: Clock,
    moment: Instant,
    block: () -> Unit,
): Job {
    // The delay is fixed once, at call time, from the supplied clock, e.g. a moment 5000 ms after
    // now gives a 5000 ms delay.
    val millis = moment.toEpochMilliseconds() - clock.now().toEpochMilliseconds()
    return launch {
        // Moments already past or equal to now skip the delay and run the block at once.
        if (millis > 0) {
            delay(millis)
        }
        block()
    }
}
