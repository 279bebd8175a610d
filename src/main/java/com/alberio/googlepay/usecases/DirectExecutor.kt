/*
 * Serves as the executor for Task completion listeners in awaitTask, so no thread switch happens.
 */
package com.alberio.googlepay.usecases

import java.util.concurrent.Executor

// Runs each task right away on the calling thread.
internal object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
