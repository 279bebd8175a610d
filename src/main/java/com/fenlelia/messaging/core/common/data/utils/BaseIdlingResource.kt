/*
 * Base for Espresso idling resources that timestamps when a resource goes busy and when it goes
 * idle, and logs the elapsed time through Timber when debug is on. Subclasses supply the name and
 * isIdleNow. Call eventOccurs as work starts and idle as it ends; idle notifies the callback
 * Espresso registered. The fields are volatile so a write on one thread is seen on another.
 */
package com.fenlelia.messaging.core.common.data.utils

import android.os.SystemClock
import androidx.test.espresso.IdlingResource
import java.util.Date
import timber.log.Timber

abstract class BaseIdlingResource(val debug: Boolean = true) : IdlingResource {
    @Volatile
    private var resourceCallback: IdlingResource.ResourceCallback? = null

    @Volatile
    private var becameBusyAt: Long = 0

    @Volatile
    private var becameIdleAt: Long = 0

    fun eventOccurs(customEvent: String = "") {
        // The start time is stamped only on an idle-to-busy edge, so later events while busy keep
        // the first time: events at 100 and 250 ms leave becameBusyAt at 100.
        val idleNow = isIdleNow()
        if (idleNow) {
            becameBusyAt = SystemClock.uptimeMillis()
        }
        if (debug) {
            Timber.tag("MESSAGING_TAG")
                .d(
                    "BaseIdlingResource: resource $name working since ${Date(becameBusyAt)} and ${if (idleNow) "wasIdle" else "wasNotIdle"} $customEvent"
                )
        }
    }

    fun idle() {
        becameIdleAt = SystemClock.uptimeMillis()
        resourceCallback?.onTransitionToIdle()
        // If eventOccurs never ran, becameBusyAt is still 0 and this equals the whole uptime.
        val timeSpent = becameIdleAt - becameBusyAt
        if (debug) {
            Timber.tag("MESSAGING_TAG").d("BaseIdlingResource: resource $name went stop! (Time spent not stop: $timeSpent)")
        }
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.resourceCallback = callback
    }
}
