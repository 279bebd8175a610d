/*
 * Reads the current search and adds an item condition value built from the picker's result. It
 * then passes the updated search to the update use case with fromFilters results params. The
 * returned Completable finishes when that update does, and fails if reading the search or updating
 * it fails.
 */
package com.alberio.adList.logic

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.domain.search.UpdateCurrentSearchUseCase
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData
import io.reactivex.rxjava3.core.Completable

class UpdateSearchOnItemConditionSelectedUseCase(
    private val currentSearchRepository: CurrentSearchRepository,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase
) {
    operator fun invoke(navigationData: ItemConditionPickerNavigationData): Completable {
        return currentSearchRepository.get()
            .flatMapCompletable { currentSearch ->
                updateCurrentSearchUseCase(
                    currentSearch.addItemCondition(
                        PickerSearchValue(
                            ITEM_CONDITION,
                            navigationData.items.joinToString { it.value },
                            navigationData.value
                        )
                    ),
                    SearchResultsParams.fromFilters
                )
            }
    }

    companion object {
        private const val ITEM_CONDITION = "itemCondition"
    }
}
