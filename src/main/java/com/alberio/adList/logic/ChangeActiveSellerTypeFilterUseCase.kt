/*
 * Lets the user pick a seller type for the current search through an option dialog, then writes
 * the choice back to the stored search. The chain loads the current search and asks the repository
 * for the seller types allowed in the search's category. It turns each one into an option, marking
 * the one the search already holds, and shows the dialog. If nothing was chosen it completes;
 * otherwise it turns the chosen value back into a search value, adds it to the loaded search and
 * saves the result on the IO scheduler.
 */
package com.alberio.adList.logic

import com.alberio.ads.R
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.Search
import com.alberio.domain.search.UpdateCurrentSearchUseCase
import com.alberio.domain.search.fields.SellerTypeFieldRepository
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.common.OptionSelectionDialogParamsV2
import com.alberio.navigation.common.OptionSelectionDialogResult
import com.alberio.navigation.common.OptionV2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ChangeActiveSellerTypeFilterUseCase(
    private val navigator: Navigator,
    private val currentSearchRepository: CurrentSearchRepository,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase,
    private val sellerTypeFieldRepository: SellerTypeFieldRepository,
) {

    /**
     * Loads the stored search and chains the dialog on it. An error from the repository, the
     * dialog or the save ends the returned Completable with that error.
     */
    operator fun invoke(navigationAwareComponent: NavigationAwareComponent): Completable {
        return currentSearchRepository.get()
            .flatMapCompletable { search -> showOptionsDialog(navigationAwareComponent, search) }
    }

    private fun showOptionsDialog(
        navigationAwareComponent: NavigationAwareComponent,
        search: Search,
    ): Completable {

        val params = buildDialogParams(search)

        return navigator.showOptionSelectionDialogV2(navigationAwareComponent, params)
            .flatMapCompletable { result -> onDialogResult(result, search) }
    }

    private fun buildDialogParams(search: Search): OptionSelectionDialogParamsV2 {
        val categoryId = search.categoryId
        // A search with no seller type gives an empty string, which toOption compares with each
        // option's fieldValue.
        val currentSearchValue = search.sellerType?.fieldValue.orEmpty()
        // The offered seller types depend on the search's categoryId, so the list can differ from
        // one category to another.
        val items = sellerTypeFieldRepository.getSellerTypesForCategory(categoryId).map { pickerSearchValue ->
            pickerSearchValue.toOption(currentSearchValue)
        }
        val title = ResString(R.string.dialog_title_seller_type)
        return OptionSelectionDialogParamsV2(
            options = items,
            title = title,
        )
    }

    private fun onDialogResult(
        dialogResult: OptionSelectionDialogResult,
        search: Search,
    ): Completable {
        return when (dialogResult) {
            is OptionSelectionDialogResult.Some -> updateSearchWithNewValue(search, dialogResult.selectedValue)
            // A dismissal without a choice leaves the stored search untouched.
            OptionSelectionDialogResult.None -> Completable.complete()
        }
    }

    private fun updateSearchWithNewValue(search: Search, selectedValue: String): Completable {

        // The selected value is the fieldValue that toOption set as the option value, and here it
        // is turned back into a search value.
        val newSellerType = sellerTypeFieldRepository.getSearchValueForSellerType(selectedValue)
        val updatedSearch = search.addSellerType(newSellerType)

        // The same fromFilters params are passed as in the province use case.
        val params = SearchResultsParams.fromFilters

        return updateCurrentSearchUseCase(
            updatedSearch,
            params
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Every PickerSearchValue from the repository must have a non-null fieldValue and fieldText. A
     * null throws NullPointerException inside the flatMapCompletable mapper, which ends the
     * returned Completable with that error. No description is passed for seller types, and an
     * option is selected only when its fieldValue equals the search's current value.
     */
    private fun PickerSearchValue.toOption(currentOption: String): OptionV2 {
        return OptionV2(
            id = fieldValue!!,
            text = fieldText!!.toTextValue(),
            image = null,
            isSelected = fieldValue == currentOption,
        )
    }
}
