/*
 * Response that wraps one AdSenseConfigurationDTO under the JSON key "configuration", so
 * serialized output nests the id, keywords and product settings.
 */
package com.fenlelia.msaditsaitamaconfiguration.application.service.adsense

import com.fenlelia.msaditsaitamaconfiguration.application.dto.adsense.AdSenseConfigurationDTO
import com.google.gson.annotations.SerializedName

data class GetAdSenseConfigurationResponse(
    @SerializedName("configuration") val configuration: AdSenseConfigurationDTO,
)
