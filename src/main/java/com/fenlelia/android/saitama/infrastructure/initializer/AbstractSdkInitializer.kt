/*
 * Runs a subclass's sdkInitialization off the calling thread through runAsync, named after the
 * concrete class, and retries it whenever it throws.
 */
package com.fenlelia.android.saitama.infrastructure.initializer

import com.fenlelia.android.saitama.domain.kt.runAsync

/**
 * Base initializer for 3rd party libraries, run asynchronously and retried on failure.
 */
abstract class AbstractSdkInitializer() {

    fun initialize() {
        val sdk = javaClass.simpleName
        runAsync(name = sdk) {
            runAttempt()
        }
    }

    abstract fun sdkInitialization()

    /**
     * Makes a first try plus up to RETRIES more, one second apart, so four tries in all. The last
     * failure is rethrown.
     */
    private fun runAttempt(times: Int = RETRIES) {
        try {
            sdkInitialization()
        } catch (e: Exception) {
            if (times > 0) {
                Thread.sleep(ONE_SECOND)
                runAttempt(times - 1)
            } else
                throw e
        }
    }

    companion object {
        private const val RETRIES = 3
        private const val ONE_SECOND = 1000L
    }
}
