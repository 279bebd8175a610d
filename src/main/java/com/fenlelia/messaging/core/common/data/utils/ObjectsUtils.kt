/*
 * Null-tolerant helpers: a hash that gives 0 for null, equality, non-null assertions that throw
 * NullPointerException, a fallback value and a no-op.
 */
package com.fenlelia.messaging.core.common.data.utils

fun Any?.hashCode(): Int {
    return this?.hashCode() ?: 0
}

infix fun Any?.areEquals(b: Any?): Boolean {
    return this == b
}

fun <T> T?.requireNonNull(): T {
    return this ?: throw NullPointerException("obj == null")
}

fun <T> T?.requireNonNull(message: String): T {
    return this ?: throw NullPointerException(message)
}

fun noOp(vararg o: Any) {}

/**
 * The default is used only when the receiver is null.
 */
fun <T> T?.orElse(defaultValue: T): T = this ?: defaultValue
