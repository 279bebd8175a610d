/*
 * Contract for handing out a Boolean-returning function, so callers can check consent each time
 * they call it.
 */
package com.alberio.experiments.internal

interface OptimizelyConsentsProvider {
    fun get(): () -> Boolean
}
