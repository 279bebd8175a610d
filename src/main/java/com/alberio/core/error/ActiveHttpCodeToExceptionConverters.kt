/*
 * Collects the injected HTTP-code converters into one ordered list. A list of this type is what
 * NetworkCodeToBusinessExceptionInterceptor walks for each response, so that a matching status
 * code becomes a thrown business exception.
 */
package com.alberio.core.error

import com.alberio.core.api.HttpCodeToExceptionConverter
import com.alberio.features.adrenew.converter.HighlightErrorConverter
import com.alberio.features.adrenew.converter.RenewLimitCodeToExceptionConverter
import com.alberio.invalidAuth.InvalidAuthCodeToExceptionConverter
import com.alberio.maintenance.ServerMaintenanceCodeToExceptionConverter
import com.alberio.protection.ProtectionCodeToExceptionConverter

internal class ActiveHttpCodeToExceptionConverters(
    private val protectionCodeToExceptionConverter: ProtectionCodeToExceptionConverter,
    private val maintenanceCodeToExceptionConverter: ServerMaintenanceCodeToExceptionConverter,
    private val invalidAuthCodeToExceptionConverter: InvalidAuthCodeToExceptionConverter,
    private val renewLimitCodeToExceptionConverter: RenewLimitCodeToExceptionConverter,
    private val highlightErrorConverter: HighlightErrorConverter,
) {

    /**
     * Order matters. Converters run in list order, and one that throws stops the rest, so
     * invalid-auth is checked first.
     */
    fun get(): List<HttpCodeToExceptionConverter> = listOf(
        invalidAuthCodeToExceptionConverter,
        protectionCodeToExceptionConverter,
        maintenanceCodeToExceptionConverter,
        renewLimitCodeToExceptionConverter,
        highlightErrorConverter,
    )
}
