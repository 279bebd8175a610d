/*
 * Presenter doubling as a coroutine scope whose coroutines run on the main dispatcher under one
 * Job. terminate runs the Presenter cleanup, then cancels that Job, and lifecycle calls go to
 * PresenterLifecycle.
 */
package com.oblera.domain.messaging.ui.base

import android.os.Bundle

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal abstract class CoroutineScopePresenter<T : Presenter.Ui> : Presenter<T>, CoroutineScope {

    /**
     * Once cancelled it stays cancelled, so coroutines launched after terminate are cancelled at
     * once.
     */
    private val job = Job()

    override fun terminate() {
        super.terminate()
        job.cancel()
    }

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    // Lifecycle methods delegate to PresenterLifecycle
    final override fun initialize() = PresenterLifecycle.initialize(this)
    override fun initialize(bundle: Bundle?) = PresenterLifecycle.initialize(this, bundle)
    override fun pause() = PresenterLifecycle.pause(this)
    override fun save(bundle: Bundle?) = PresenterLifecycle.save(this, bundle)
    override fun update() = PresenterLifecycle.update(this)
}
