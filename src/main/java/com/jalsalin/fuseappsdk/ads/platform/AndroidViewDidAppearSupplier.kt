/*
 * Reports once that a view has become visible. start registers for attach events, and while the
 * view is attached a lazy background coroutine polls its visibility every 100 ms. On the first
 * visible poll the coroutine cancels itself, unregisters, and calls each listener. Detaching
 * cancels polling until the next attach, and destroy cancels both scopes and clears the listeners.
 * The view is held weakly, so once it is collected every poll reads as not visible.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.utils.isPossiblyVisible
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.banner.ViewDidAppearSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class AndroidViewDidAppearSupplier(
    private val view: WeakReference<View>,
    dispatchers: CoroutineDispatchers,
) : View.OnAttachStateChangeListener, ViewDidAppearSupplier {
    private val visibilityScope =
        CoroutineScope(
            SupervisorJob() +
                dispatchers.default +
                DefaultCoroutineHandler(AndroidViewDidAppearSupplier::class.simpleName),
        )
    private val mainScope =
        CoroutineScope(
            SupervisorJob() +
                dispatchers.main +
                DefaultCoroutineHandler(AndroidViewDidAppearSupplier::class.simpleName),
        )
    /**
     * Lazy, so nothing polls until the view is attached. By then listeners is set up, even though
     * it is declared later.
     */
    private var visibilityListenerJob: Job? = newVisibilityListenerJob()

    private fun newVisibilityListenerJob(): Job =
        visibilityScope.launch(start = CoroutineStart.LAZY) {
            while (isActive) {
                val view = view.get()
                if (view?.isPossiblyVisible == true) {
                    // Cancelling its own job is cooperative, so the next two calls still run and
                    // the loop ends at the next isActive check.
                    stopVisibilityListener()
                    removeOnAttachListener()
                    notifyListeners()
                } else {
                    // 50 * 2 gives a 100 ms pause between polls.
                    delay(50 * 2)
                }
            }
        }
    private val listeners = ScopedConcurrentSet<ViewDidAppearSupplier.Listener>(mainScope)

    private fun notifyListeners() {
        listeners.forEach {
            it.onViewDidAppear()
        }
    }

    private fun removeOnAttachListener() {
        view.get()?.removeOnAttachStateChangeListener(this)
    }

    private fun startVisibilityListener() {
        // Starting a job that is already running, or that has been cleared to null, does nothing.
        visibilityListenerJob?.start()
    }

    private fun stopVisibilityListener() {
        visibilityListenerJob?.cancel()
        visibilityListenerJob = null
    }

    override fun addListener(listener: ViewDidAppearSupplier.Listener) {
        listeners.add(listener)
    }

    override fun destroy() {
        stopVisibilityListener()
        removeOnAttachListener()

        listeners.clear()
        visibilityScope.cancel()
        mainScope.cancel()
    }

    override fun onViewAttachedToWindow(view: View) {
        startVisibilityListener()
    }

    override fun onViewDetachedFromWindow(view: View) {
        stopVisibilityListener()
        visibilityListenerJob = newVisibilityListenerJob()
    }

    override fun start() {
        // If the view is already attached, no attach event will come, so polling starts here
        // directly.
        view.get()?.apply {
            addOnAttachStateChangeListener(this@AndroidViewDidAppearSupplier)
            if (isAttachedToWindow) {
                startVisibilityListener()
            }
        }
    }

    companion object
}
