/*
 * A single-method contract that maps a value to a cleaned value of the same type.
 */
package com.fenlelia.trust.feedback.input.data.storage.sanitiser

internal fun interface Sanitiser<T> {
    fun sanitise(item: T): T
}
