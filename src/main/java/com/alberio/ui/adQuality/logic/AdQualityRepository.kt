/*
 * Supplies ad quality rules from the remote service; any exception from that call is logged and
 * answered with the rules parsed from the bundled raw resource instead.
 */
package com.alberio.ui.adQuality.logic

import com.alberio.core.errors.Logger

class AdQualityRepository(
    private val localResourceProvider: LocalResourceProvider,
    private val adQualityService: AdQualityService,
    private val logger: Logger
) {
    // Falls back to the bundled rules when the remote config can't be fetched
    suspend fun getAdQualityRules(): AdQualityRuleResponse =
        try {
            adQualityService.getAdQualityRules()
        } catch (e: Exception) {
            logger.e(e)
            localResourceProvider.getAdQualityRules()
        }
}
