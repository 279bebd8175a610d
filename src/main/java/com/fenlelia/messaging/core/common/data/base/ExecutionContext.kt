package com.fenlelia.messaging.core.common.data.base

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A class that holds the [Scheduler] used to
 * subscribe on and the [Scheduler] used to observe on a repository moment.
 *
 * (i.e. a database call to fetch the conversation's list)
 *
 */
class ExecutionContext(
    val subscribeScheduler: Scheduler,
    val observeScheduler: Scheduler,
) {

    companion object {

        /**
         * Create a Input and output with IO Scheduler context
         */
        fun createIo(): ExecutionContext {
            // Both sides run on the shared IO pool, so observers must not touch views; use this
            // when the result feeds further background work.
            return ExecutionContext(
                Schedulers.io(),
                Schedulers.io(),
            )
        }

        /**
         * Create a Input with IO Scheduler context and output with main thread
         */
        fun createIoMainThread(): ExecutionContext {
            // Work runs on IO and results arrive on the Android main thread, so subscribers may
            // update the UI directly.
            return ExecutionContext(
                Schedulers.io(),
                AndroidSchedulers.mainThread(),
            )
        }
    }
}
