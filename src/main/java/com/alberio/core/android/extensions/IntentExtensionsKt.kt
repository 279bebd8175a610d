/*
 * Helpers for building intents and reading typed extras. They use the class-checked getters on API
 * 33 and above and the deprecated untyped getters with an unchecked cast below it. The nullable
 * variants return null for absent extras. The non-null Parcelable variant fails when the extra is
 * absent. The withExtra overloads return the same Intent, so calls can be chained.
 */
package com.alberio.core.android.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import java.io.Serializable

/**
 * Only string values are stored. If a key repeats, the last pair wins, because each putExtra
 * overwrites the previous value.
 */
fun intentOf(
    vararg pairs: Pair<String, String>
): Intent = Intent().apply {
    pairs.forEach { (key, value) -> putExtra(key, value) }
}

@Suppress("DEPRECATION")
fun <V : Serializable> Intent.serializableExtra(id: String, clazz: Class<V>): V {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(id, clazz) as V
    } else {
        getSerializableExtra(id) as V
    }
}

/**
 * The !! throws NullPointerException when no Parcelable of clazz is found under id.
 */
fun <V : Parcelable> Intent.parcelableExtra(id: String, clazz: Class<V>): V =
    IntentCompat.getParcelableExtra(this, id, clazz)!!

@Suppress("DEPRECATION")
fun <V : Serializable> Intent.nullableSerializableExtra(id: String, clazz: Class<V>): V? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(id, clazz)
    } else {
        getSerializableExtra(id) as V?
    }
}

fun <V : Parcelable> Intent.nullableParcelableExtra(id: String, clazz: Class<V>): V? =
    IntentCompat.getParcelableExtra(this, id, clazz)

fun <V : Parcelable> Intent.nullableParcelableArrayListExtra(id: String, clazz: Class<V>): ArrayList<V>? =
    IntentCompat.getParcelableArrayListExtra(this, id, clazz)

@Suppress("DEPRECATION")
fun <V : Serializable> Bundle.nullableSerializableArg(id: String, clazz: Class<V>): V? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(id, clazz)
    } else {
        getSerializable(id) as V?
    }
}

/**
 * Passing a null value stores a null extra under the key rather than skipping it.
 */
fun Intent.withExtra(key: String, value: String?): Intent {
    putExtra(key, value)
    return this
}

fun Intent.withExtra(key: String, value: Boolean?): Intent {
    putExtra(key, value)
    return this
}

fun Intent.withExtra(key: String, value: Serializable?): Intent {
    putExtra(key, value)
    return this
}
