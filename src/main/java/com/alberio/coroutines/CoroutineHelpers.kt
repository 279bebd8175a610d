/*
 * Starts coroutine work in a given context. startTask suspends the caller and returns the block's
 * value, while startJob launches a child of the parent scope and returns immediately; both hand
 * the inner scope to the block through executeBlock.
 */
package com.alberio.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class CoroutineHelpers {

	companion object {

		internal suspend fun <T> executeBlock(parentScope: CoroutineScope, block: suspend CoroutineScope.() -> T): T {
			return block(parentScope)
		}

		fun startJob(parentScope: CoroutineScope, coroutineContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
			parentScope.launch(coroutineContext) {
				// Coroutines launched inside block fail independently instead of cancelling their
				// siblings.
				supervisorScope {
					executeBlock(this, block)
				}
			}
		}

		suspend fun <T> startTask(coroutineContext: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
			return withContext(coroutineContext) {
				executeBlock(this, block)
			}
		}
	}
}
