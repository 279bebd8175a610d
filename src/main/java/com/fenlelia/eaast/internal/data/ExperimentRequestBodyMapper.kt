/*
 * Serializes an ExperimentRequestBody to a JSON string and leaves out any absent data.
 */
package com.fenlelia.eaast.internal.data

import com.fenlelia.eaast.internal.domain.Mapper
import org.json.JSONObject

internal class ExperimentRequestBodyMapper : Mapper<ExperimentRequestBody, String> {

    override fun map(from: ExperimentRequestBody): String {
        val json = JSONObject()
        // putOpt skips null values, so a null sessionEnvironmentId or userId leaves its field out
        // rather than writing JSON null.
        json.putOpt(FIELD_SESSION_ENVIRONMENT_ID, from.sessionEnvironmentId)
        json.putOpt(FIELD_USER_ID, from.userId)
        // An empty map becomes null, so no context field is written. For example, userId u1 with
        // additionalInfo a=b gives userId u1 and context {a: b}.
        val additionalInfoJson = if (from.additionalInfo.isNotEmpty()) {
            JSONObject().apply {
                from.additionalInfo.entries.forEach { (key, value) ->
                    this.putOpt(key, value)
                }
            }
        } else {
            null
        }
        json.putOpt(FIELD_CONTEXT, additionalInfoJson)
        return json.toString()
    }

    companion object {

        private const val FIELD_SESSION_ENVIRONMENT_ID = "sessionEnvironmentId"
        private const val FIELD_USER_ID = "userId"
        private const val FIELD_CONTEXT = "context"
    }
}
