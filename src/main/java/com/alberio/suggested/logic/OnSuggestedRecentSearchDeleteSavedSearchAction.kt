/*
 * Deletes a list of saved searches by handing them, together with the given origin, straight to
 * DeleteSavedSearchUseCase.execute, adding no logic of its own.
 */
package com.alberio.suggested.logic

import com.alberio.navigation.ads.SearchOrigin
import com.alberio.savedsearch.DeleteSavedSearchUseCase
import com.alberio.savedsearch.entities.SavedSearch
import io.reactivex.rxjava3.core.Completable

class OnSuggestedRecentSearchDeleteSavedSearchAction(
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase
) {
    operator fun invoke(savedSearch: List<SavedSearch>, origin: SearchOrigin): Completable =
        deleteSavedSearchUseCase.execute(savedSearch, origin)
}
