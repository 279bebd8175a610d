package com.alberio.coroutines

import kotlinx.coroutines.delay

/**
 * Runs task up to maxTries times, waiting intervalInMs after each result that does not meet
 * stopCondition, and throws PollingMaxTriesReachedException once the tries run out.
 */
suspend fun <T> polling(task: suspend () -> T, stopCondition: (T) -> Boolean, maxTries: Long, intervalInMs: Long): T {
    repeat(maxTries.toInt()) {
        val result = task()
        if (stopCondition(result)) return result
        delay(intervalInMs)
    }
    throw PollingMaxTriesReachedException()
}
