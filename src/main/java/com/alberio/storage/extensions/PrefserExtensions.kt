/*
 * Extends Prefser with synchronous removal and reads, and with Single-based reads that handle
 * primitive types separately. getIncludingPrimitiveValues sends int, long and boolean class tokens
 * to typed SharedPreferences reads that never fail and fall back to zero or false. Every other
 * class goes through Prefser.get and fails with StorageValueNotFound when the result is null. Each
 * Single reads only when it is subscribed.
 */
package com.alberio.storage.extensions

import com.github.pwittchen.prefser.library.rx2.Prefser
import com.alberio.storage.StorageValueNotFound
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * commit writes synchronously and returns whether the write succeeded.
 */
fun Prefser.removeBlocking(key: String): Boolean {
    return preferences
        .edit()
        .remove(key)
        .commit()
}

fun Prefser.getLong(key: String, defaultValue: Long): Long {
    return preferences.getLong(key, defaultValue)
}

fun <T> Prefser.getIncludingPrimitiveValues(
    key: String,
    classOfT: Class<T>,
    defaultValue: T?
): Single<T> {
    val single = when (classOfT) {
        // Matches only primitive tokens such as Int::class.javaPrimitiveType; a boxed Integer
        // class falls through to getSingle instead.
        Int::class.javaPrimitiveType -> getIntSingle(key, defaultValue as? Int)
        Long::class.javaPrimitiveType -> getLongSingle(key, defaultValue as? Long)
        Boolean::class.javaPrimitiveType -> getBooleanSingle(key, defaultValue as? Boolean)
        else -> getSingle(key, classOfT, defaultValue)
    }
    // Each branch emits the type classOfT names, which the compiler cannot see, hence the
    // unchecked cast.
    @Suppress("UNCHECKED_CAST")
    return single as Single<T>
}

fun Prefser.getIntSingle(
    key: String,
    defaultValue: Int?
) = Single.create<Int> { emitter ->
    emitIntValue(this, key, defaultValue, emitter)
}

fun Prefser.getLongSingle(
    key: String,
    defaultValue: Long?
) = Single.create<Long> { emitter ->
    emitLongValue(this, key, defaultValue, emitter)
}

fun Prefser.getBooleanSingle(
    key: String,
    defaultValue: Boolean?
) = Single.create<Boolean> { emitter ->
    emitBooleanValue(this, key, defaultValue, emitter)
}

fun <T> Prefser.getSingle(
    key: String,
    classOfT: Class<T>,
    defaultValue: T?
) = Single.create<T> { emitter ->
    emitValueOrError(this, key, classOfT, defaultValue, emitter)
}

private fun emitIntValue(
    prefser: Prefser,
    key: String,
    defaultValue: Int?,
    emitter: SingleEmitter<Int>
) {
    // A missing key with a null default yields 0, never an error, so absence cannot be told apart
    // from a stored 0.
    emitter.onSuccess(prefser.preferences.getInt(key, defaultValue ?: 0))
}

private fun emitLongValue(
    prefser: Prefser,
    key: String,
    defaultValue: Long?,
    emitter: SingleEmitter<Long>
) {
    emitter.onSuccess(prefser.preferences.getLong(key, defaultValue ?: 0L))
}

private fun emitBooleanValue(
    prefser: Prefser,
    key: String,
    defaultValue: Boolean?,
    emitter: SingleEmitter<Boolean>
) {
    emitter.onSuccess(prefser.preferences.getBoolean(key, defaultValue ?: false))
}

private fun <T> emitValueOrError(
    prefser: Prefser,
    key: String,
    classOfT: Class<T>,
    defaultValue: T?,
    emitter: SingleEmitter<T>
) {
    val value = prefser.get(key, classOfT, defaultValue)
    // With a null default and no stored value, for example get("k", String::class.java, null) on
    // an empty store, this errors instead of succeeding.
    if (value == null) {
        emitter.onError(StorageValueNotFound(key))
    } else {
        emitter.onSuccess(value)
    }
}
