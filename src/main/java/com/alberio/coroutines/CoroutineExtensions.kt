/*
 * Wraps work for the IO and main dispatchers: ioTask and blockingTask suspend until a result
 * arrives, while mainJob launches on the main dispatcher without waiting.
 */
package com.alberio.coroutines

import kotlin.concurrent.thread
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block on a newly created thread and suspends the caller until that thread resumes it with
 * the result or the thrown exception.
 */
suspend fun <T> blockingTask(block: () -> T): T {
	return ioTask {
		suspendCoroutine { continuation ->
			thread {
				try {
					continuation.resume(block())
				} catch (e: Exception) {
					continuation.resumeWithException(e)
				}
			}
		}
	}
}

suspend fun <T> ioTask(block: suspend CoroutineScope.() -> T): T {
	return CoroutineHelpers.startTask(
		coroutineContext = DispatchersProvider.io,
		block = block
	)
}

/**
 * Returns at once; the job is a child of the receiver scope, so cancelling that scope cancels it.
 */
fun CoroutineScope.mainJob(block: suspend CoroutineScope.() -> Unit) {
	CoroutineHelpers.startJob(
		parentScope = this,
		coroutineContext = DispatchersProvider.main,
		block = block
	)
}
