/*
 * Contract for retry delays: each call yields the next wait, and reset restarts the sequence.
 */
package com.fenlelia.trust.common.core.data.api.backoff

interface TrustBackOff {

    fun nextBackOffMillis(): Long

    fun reset()
}
