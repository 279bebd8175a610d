/*
 * Collects PTA draft update signals, handing each one to a PTADraftUpdatesCollector bound to this
 * fragment.
 */
package com.alberio.home.ui

internal suspend fun HomeFragment.collectPTADraftUpdates() {
    observePTADraftUpdatesUseCase()
        .collect(PTADraftUpdatesCollector(homeFragment = this))
}
