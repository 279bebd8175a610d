/*
 * Turns lifecycle ON_START events of one attached owner into foreground notifications for the
 * listeners of the shared AppForegroundTrigger base. Nothing is notified until setLifecycleOwner
 * has attached an owner.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.AppForegroundTrigger

internal class AndroidAppForegroundTrigger(
    dispatchers: CoroutineDispatchers
) : AppForegroundTrigger(dispatchers), LifecycleEventObserver {
    private var lifecycleOwner: LifecycleOwner? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> notifyListeners()
            else -> Unit
        }
    }

    internal fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Detaches from the previous owner first, so switching owners never leaves two lifecycles
        // notifying this trigger.
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }
}
