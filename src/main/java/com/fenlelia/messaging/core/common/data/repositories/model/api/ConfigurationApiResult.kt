/*
 * Gson response model holding an optional image-service configuration and an optional list of
 * integration results; both are nullable, so a missing JSON key leaves the field null.
 */
package com.fenlelia.messaging.core.common.data.repositories.model.api

import androidx.annotation.Keep
import com.fenlelia.messaging.core.integration.data.datasource.dto.ImageServiceConfiguration
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationApiResult
import com.google.gson.annotations.SerializedName

@Keep
class ConfigurationApiResult(
    @SerializedName(value = "imageServiceConfiguration")
    val imageServiceConfiguration: ImageServiceConfiguration?,
    @SerializedName(value = "integrations")
    val integrationApiResultList: List<IntegrationApiResult>?,
)
