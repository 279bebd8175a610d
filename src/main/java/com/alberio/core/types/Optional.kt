package com.alberio.core.types

/** A value that may be absent, for Rx streams, which carry no nulls. */
data class Optional<out T : Any>(val value: T?) {
    companion object {
        fun <T : Any> of(value: T): Optional<T> = Optional(value)

        fun <T : Any> empty(): Optional<T> = Optional(null)
    }
}
