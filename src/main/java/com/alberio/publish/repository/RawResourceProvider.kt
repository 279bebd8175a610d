/*
 * Loads a bundled raw JSON resource as text and parses it with Gson into a list of checkout
 * landing details.
 */
package com.alberio.publish.repository

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.alberio.core.gson.DefaultGson
import com.alberio.pta.R
import com.alberio.publish.service.CheckoutLandingDetails
import kotlin.io.readText

class RawResourceProvider(
    private val context: Context,
    private val defaultGson: DefaultGson,
) {

    fun getPaywallLandings(): List<CheckoutLandingDetails> {
        val rawResourceJson = context.resources.openRawResource(R.raw.paywall_landing_defaults)
            .bufferedReader()
            .use { it.readText() }
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise hide from Gson.
        val typeToken = object : TypeToken<List<CheckoutLandingDetails>>() {}.type
        return defaultGson.gson.fromJson(rawResourceJson, typeToken)
    }
}
