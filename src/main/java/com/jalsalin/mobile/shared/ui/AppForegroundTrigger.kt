/*
 * Fans a single app-foreground event out to every registered listener. Listeners go into a
 * ScopedConcurrentSet bound to a main-dispatcher scope whose supervisor job keeps one failed child
 * coroutine from cancelling the others.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class AppForegroundTrigger(dispatchers: CoroutineDispatchers) {
    private val mainScope = CoroutineScope(
        SupervisorJob()
            + dispatchers.main
            + DefaultCoroutineHandler(this::class.simpleName)
    )

    private val listeners: ScopedConcurrentSet<Listener> = ScopedConcurrentSet(mainScope)

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun notifyListeners() {
        listeners.forEach { it.onAppForegrounded() }
    }

    interface Listener {
        fun onAppForegrounded()
    }
}
