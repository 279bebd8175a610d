/*
 * An idling resource whose state is a single atomic flag: working marks it busy and stop marks it
 * idle, and each also runs the base class's logging and callback step.
 */
package com.fenlelia.messaging.core.common.data.utils

import java.util.concurrent.atomic.AtomicBoolean

open class BooleanIdlingResource(
    private val name: String,
    isIdleDefault: Boolean = true,
    debug: Boolean = true
) : BaseIdlingResource(debug) {

    private val isIdle: AtomicBoolean

    override fun getName(): String {
        return name
    }

    override fun isIdleNow(): Boolean {
        return isIdle.get()
    }

    fun stop() {
        idle()
        isIdle.set(true)
    }

    fun working() {
        // This runs before the flag is cleared so that isIdleNow still reports the previous state
        // and eventOccurs can detect the idle-to-busy edge.
        eventOccurs()
        isIdle.set(false)
    }

    init {
        isIdle = AtomicBoolean(isIdleDefault)
    }
}
