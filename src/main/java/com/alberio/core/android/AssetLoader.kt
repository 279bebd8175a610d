/*
 * Reads a JSON file bundled in the app's assets and parses it into the given type. A missing or
 * unreadable file fails the Single, so callers can fall back or report it.
 */
package com.alberio.core.android

import android.content.Context
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

class AssetLoader(
    private val context: Context,
    private val gson: Gson
) {

    fun <T : Any> loadFromJson(fileName: String, type: Class<T>): Single<T> = Single.fromCallable {
        context.assets.open(fileName).bufferedReader().use { gson.fromJson(it, type) }
    }
}
