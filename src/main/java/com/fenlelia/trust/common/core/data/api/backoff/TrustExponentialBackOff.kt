/*
 * Doubles the retry delay on each call up to a cap, until reset sets the attempt count back to
 * zero.
 */
package com.fenlelia.trust.common.core.data.api.backoff

class TrustExponentialBackOff(
    private val initialBackoffMillis: Long = DEFAULT_BACKOFF_DELAY_MILLIS,
    private val maxBackOffMillis: Long = DEFAULT_MAX_BACKOFF_DELAY_MILLIS
) : TrustBackOff {

    private var backoffAttempts: Int = 0

    /**
     * scalb computes initial * 2^attempts, and the post-increment makes the first call use 0; with
     * the defaults this gives 30000, 60000, 120000, 240000, then 300000 on every later call.
     */
    override fun nextBackOffMillis(): Long {
        val nextBackOffMillis = Math
            .scalb(initialBackoffMillis.toDouble(), backoffAttempts++)
            .toLong()
        return minOf(nextBackOffMillis, maxBackOffMillis)
    }

    override fun reset() {
        backoffAttempts = 0
    }

    companion object {
        private const val DEFAULT_BACKOFF_DELAY_MILLIS = 30_000L
        private const val DEFAULT_MAX_BACKOFF_DELAY_MILLIS = 300_000L
    }
}
