/*
 * Fans a show-ad request out to the registered listeners, and subclasses decide in applyTo how an
 * instance is tied to the trigger. Listeners live in a set bound to a main-dispatcher scope.
 * destroy clears the set and then cancels that scope.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class FuseFullScreenShowAdTrigger<Ad>(dispatchers: CoroutineDispatchers) {

    private val mainScope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() +
                dispatchers.main +
                DefaultCoroutineHandler(this::class.simpleName)
        )

    private val listeners: ScopedConcurrentSet<Listener> = ScopedConcurrentSet(mainScope)

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun destroy() {
        listeners.clear()
        mainScope.cancel()
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * The same timeout, including null, is passed to every listener.
     */
    fun requestShowAd(timeoutMillis: Long?) {
        listeners.forEach { it.onAdShowRequested(timeoutMillis) }
    }

    abstract fun applyTo(instance: FuseFullScreenAdViewInstance<Ad>)

    interface Listener {
        fun onAdShowRequested(timeoutMillis: Long?)
    }
}
