/*
 * Runs a suspending block on a chosen dispatcher, by default the computation one, and returns its
 * result to the caller.
 */
package com.alberio.core.usecase

import com.alberio.coroutines.DispatchersProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

open class UseCase {

	suspend fun <R> execute(dispatcher: CoroutineDispatcher = DispatchersProvider.computation, code : suspend CoroutineScope.() -> R): R = withContext(dispatcher) {
		code()
	}
}
