/*
 * Computes reconnection backoff delays from two counters that every method shares. retryCount
 * grows on generic retries and retryLoginFailed on SASL login failures. The public methods raise a
 * counter and then call calculateDelay, which turns the counters into a Duration. Nothing but
 * cleanCounter lowers either counter.
 */
package com.fenlelia.messaging.core.rtm.utils

import java.util.Random
import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import org.jivesoftware.smack.sasl.SASLErrorException
import timber.log.Timber

class RetryPolicy(
    private val random: Random,
) {
    constructor() : this(Random())

    private var retryCount: Int = 0
    private var retryLoginFailed: Int = 0
    private fun calculateDelay(): Duration {

        // Login failures 1 and 2 retry at once. With no login failure, or from the third on, the
        // normal backoff applies.
        val delaySeconds = if (retryLoginFailed in 1..<MAX_RETRIES_WITHOUT_DELAY_AFTER_LOGIN_FAILED) {
            0
        } else {
            // Example: retryCount 7 gives 60 plus 0..119, so 60 to 179 seconds.
            if (retryCount > MAX_EXPONENTIAL_RETRIES) {
                // exponential increment until MAX_EXPONENTIAL_RETRIES, then delay fix
                60 + random.nextInt(ONE_MINUTE_IN_SECONDS * 2)
            } else {
                // Example: retryCount 3 gives 8 plus 0..9, so 8 to 17 seconds.
                2.0.pow(retryCount.toDouble()).toInt() + random.nextInt(RANDOM_DELAY_SEED_AFTER_ERROR)
            }
        }.seconds

        return delaySeconds
    }

    fun cleanCounter() {
        retryCount = 0
        retryLoginFailed = 0
    }

    fun executeAfterDelay(flow: Flow<Unit>) = flow {
        retryCount++
        val delay = calculateDelay()
        delay(delay)
        emitAll(flow)
    }

    fun getMcRetryPolicyDelay(throwable: Throwable): Duration {
        retryCount++
        val delay = calculateDelay()
        Timber.tag("MESSAGING_TAG").e(throwable, " waiting... %s", delay)
        return delay
    }

    fun getXmppRetryPolicyDelay(throwable: Throwable): Duration {
        val delay = when (throwable) {
            is SASLErrorException -> {
                // Throwing from inside the retryWhen predicate in reconnect ends the retry loop
                // and passes the error downstream.
                retryLoginFailed++
                throw throwable
            }

            else -> {
                // retryCount 0 and 1 advance to 1 and 2 and return a delay. At 2 the check hits 3
                // and throws without advancing. It keeps throwing until another method raises
                // retryCount.
                if ((retryCount + 1) % MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER == 0) {
                    throw throwable
                } else {
                    retryCount++
                    val delay = calculateDelay()
                    Timber.tag("MESSAGING_TAG").e(throwable, " waiting %s ... ", delay)
                    delay
                }
            }
        }

        return delay
    }

    fun reconnect(
        withDelay: Boolean,
        flow: Flow<Unit>,
    ): Flow<Unit> {
        // The predicate returns true on every non-throwing path, so retries stop only when
        // getXmppRetryPolicyDelay rethrows.
        val flowWithRetry = flow.retryWhen { cause, _ ->
            val delay = getXmppRetryPolicyDelay(cause)
            delay(delay)
            true
        }
        return flow {
            // This first wait reads the counters without advancing either of them.
            val delay = if (withDelay) calculateDelay() else 0.seconds
            Timber.tag("MESSAGING_TAG").d("reconnecting in %s ...", delay)
            delay(delay)
            emitAll(flowWithRetry)
        }
    }

    companion object {
        const val ONE_MINUTE_IN_SECONDS = 60
        const val MAX_RETRIES_WITHOUT_DELAY_AFTER_LOGIN_FAILED = 3 // counter start in 1 after connection error
        const val MAX_EXPONENTIAL_RETRIES = 6
        const val MAX_RETRIES_IN_XMPP_SERVER_BEFORE_CALLING_MC_SERVER = 3
        const val RANDOM_DELAY_SEED_AFTER_ERROR = 10
    }
}
