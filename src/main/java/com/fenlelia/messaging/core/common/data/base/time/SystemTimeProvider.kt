/*
 * Reads the system wall clock on every access, and the empty setter discards any value assigned to
 * time.
 */
package com.fenlelia.messaging.core.common.data.base.time

class SystemTimeProvider : TimeProvider {
    override var time: Long
        get() {
            return System.currentTimeMillis()
        }
        set(value) {}
}
