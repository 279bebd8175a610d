/*
 * Adapts the consents manager to the recent-searches feature check.
 */
package com.alberio.application.consents

import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.alberio.core.analytics.consents.hasConsentsForRecentSearchesFeature
import com.alberio.savedsearch.IsRecentSearchesFeatureEnabled

class AppIsRecentSearchesFeatureEnabled(
  private val consentsManager: ConsentsManager,
) : IsRecentSearchesFeatureEnabled {

  /**
   * The feature counts as enabled only when the stored consents allow it, and the check runs again
   * on each call.
   */
  override fun invoke(): Boolean = consentsManager.hasConsentsForRecentSearchesFeature()
}
