/*
 * Copies an IntegrationApiResult field by field into an Integration, replacing a null display name
 * with an empty string.
 */
package com.fenlelia.messaging.core.common.data.model

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationApiResult
import com.fenlelia.messaging.core.integration.data.model.Integration

class IntegrationMapper {

    fun apply(integrationApiResult: IntegrationApiResult): Integration {
        // Presentation style is reduced to two values: "custom" in any letter case, such as
        // "CUSTOM", gives "custom", and every other value gives "modal".
        return Integration(
            integrationApiResult.name,
            integrationApiResult.iconUrl,
            integrationApiResult.isHtml,
            integrationApiResult.displayName ?: "",
            integrationApiResult.initialCtaText,
            integrationApiResult.style,
            if (!integrationApiResult.presentationStyleMobile.equals(
                    "custom",
                    true
                )
            ) "modal" else "custom"
        )
    }
}
