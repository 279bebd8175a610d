package com.fenlelia.messaging.core.common.ui.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Base presenter class that integrates with Coroutines.
 * It has a [CoroutineScope] injected, with a provided [CoroutineContext]
 *
 * @property context Context in which coroutines will be executed,
 * @constructor Creates a presenter with coroutine support.
 */
abstract class CoroutineScopePresenter(
    private val context: CoroutineContext,
) : Presenter, CoroutineScope {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    private val job = SupervisorJob()

    /**
     * The job is added last, so it replaces any Job already in context.
     */
    override val coroutineContext: CoroutineContext get() = context + job

    override fun terminate() {
        // Cancelling is final: coroutines launched in this scope afterwards are cancelled at once.
        job.cancel()
    }
}
