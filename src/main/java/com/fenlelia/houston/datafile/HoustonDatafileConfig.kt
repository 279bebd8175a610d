/*
 * Describes where a tenant's datafile is fetched from. It round-trips itself through Gson JSON so
 * it can travel as text, as the worker's input does.
 */
package com.fenlelia.houston.datafile

import com.google.gson.Gson
import com.optimizely.ab.android.shared.DatafileConfig

/**
 * [DatafileConfig] overriding its properties to match the Houston API.
 */
data class HoustonDatafileConfig @JvmOverloads constructor (
        val tenant: String,
        val application: String? = null,
        val endpointUrl: String
) : DatafileConfig("unusedProject", "$tenant", "") {

    /**
     * For example, endpoint "…/experiments" and tenant "acme" give "…/experiments/acme";
     * application plays no part in the URL.
     */
    override fun getUrl(): String = "$endpointUrl/$tenant"

    override fun toJSONString(): String = Gson().toJson(this)

    companion object {
        // Gson returns null for a null string, so a missing input yields a null config.
        fun fromJSONString(jsonString: String?): DatafileConfig? = Gson().fromJson<HoustonDatafileConfig>(jsonString, HoustonDatafileConfig::class.java)
    }

}
