/*
 * Parses a JSON response string into a Res holding an Experiment, and turns any parse error into a
 * Failure.
 */
package com.fenlelia.eaast.internal.data

import com.fenlelia.eaast.internal.domain.Experiment
import com.fenlelia.eaast.internal.domain.ExperimentContent
import com.fenlelia.eaast.internal.domain.Mapper
import com.fenlelia.eaast.internal.domain.Res
import org.json.JSONObject

internal class ExperimentResponseMapper : Mapper<String, Res<Experiment>> {

    /**
     * runCatching catches the exception that malformed text raises, so bad input gives Res.Failure
     * instead of throwing.
     */
    override fun map(from: String): Res<Experiment> = runCatching {
        val json = JSONObject(from)
        // If the enabled field is missing or not a boolean, it reads as false.
        val enabled = json.optBoolean(FIELD_ENABLED)
        val contentJson = json.optJSONObject(FIELD_CONTENT)
        // content is null when the content field is absent or is not a JSON object.
        val content = contentJson?.let {
            ExperimentContent(it.optString(FIELD_CONTENT_URL))
        }
        Experiment(enabled, content)
    }.fold(
        onSuccess = { Res.Success(it) },
        onFailure = { Res.Failure(it) }
    )

    companion object {
        private const val FIELD_ENABLED = "enabled"
        private const val FIELD_CONTENT = "content"
        private const val FIELD_CONTENT_URL = "url"
    }
}
