/*
 * Holds a mutable nullable reference that is null until set.
 */
package com.renvivan.adplacementmanager.domain.shared

class SingleReference<T> {
    private var reference: T? = null

    fun get(): T? = reference

    fun set(value: T) {
        reference = value
    }
}
