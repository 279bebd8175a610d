package com.alberio.paymentDelivery.steps.offerDetail.usecases

import kotlinx.coroutines.delay

/**
 * With a 1000 ms interval, 30 tries wait about 30 seconds in total, plus the time each task takes.
 */
internal const val POLLING_MAX_TRIES = 30L
internal const val POLLING_INTERVAL = 1000L

internal suspend fun <T> polling(task: suspend () -> T, stopCondition: (T) -> Boolean, maxTries: Long, intervalInMs: Long): T {
    // No delay follows the last try; maxTries of zero or less throws with no try made.
    repeat(maxTries.toInt()) {
        val result = task()
        if (stopCondition(result)) {
            return result
        } else {
            delay(intervalInMs)
        }
    }
    throw PollingMaxTriesReachedException()
}
