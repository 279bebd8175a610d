package com.alberio.paymentDelivery.steps.summary

import kotlinx.coroutines.delay

private const val POLLING_INTERVAL = 1000L
private const val POLLING_MAX_TRIES = 30L

/**
 * Runs task up to maxTries times, waiting intervalInMs after each unmet result, and throws once
 * tries run out; a maxTries of zero throws at once.
 */
private suspend fun <T> polling(
    task: suspend () -> T,
    stopCondition: (T) -> Boolean,
    maxTries: Long,
    intervalInMs: Long
): T {
    repeat(maxTries.toInt()) {
        task().let {
            if (stopCondition(it)) return it
        }

        delay(intervalInMs)
    }

    throw PollingMaxTriesReachedException()
}
