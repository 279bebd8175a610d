/*
 * Reads and writes the user's preferred ad cell type through UserPreferencesAgent. getCellType
 * returns the stored value as an Rx Single, and updateCellType passes the new type straight
 * through, returning nothing.
 */
package com.alberio.adList.ui.actions

import com.alberio.adList.AdsCellType
import com.alberio.userPrefs.UserPreferencesAgent
import io.reactivex.rxjava3.core.Single

class SearchResultsCellTypeActions(
    private val userPreferencesAgent: UserPreferencesAgent
) {

    fun getCellType(): Single<AdsCellType> = userPreferencesAgent.getAdsCellTypePreference()

    fun updateCellType(newCellType: AdsCellType) {
        userPreferencesAgent.updateAdsCellTypePreference(newCellType)
    }
}
