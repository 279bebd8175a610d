/*
 * Experiment payload that passes the type name "Experiment" to EventObject. The id is serialised
 * as "@id", and every field besides alias may be null.
 */
package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

data class ActivateExperiment(
    @SerializedName("@id") val experimentId: String,
    val alias: String,
    val variant: String? = null,
    val status: String? = null,
    val attributes: Map<String, String?>? = null,
    val tenant: String? = null,
    val identifierTypeUsed: String? = null,
    val experimentEnv: String? = null
) : EventObject("Experiment")
