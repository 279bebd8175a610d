/*
 * Lets the user change the province of the current search through a radio-option dialog. The chain
 * reads the stored search and builds one option per known province, with the search's current
 * province preselected. It then shows the dialog, and on a selection writes the search back with
 * the new province. Dismissing the dialog without a choice completes with no change. The Search
 * read at the start is the base for the update, so the new search is built from that earlier copy.
 */
package com.alberio.adList.logic

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.ads.R
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.domain.search.UpdateCurrentSearchUseCase
import com.alberio.location.entities.Province
import com.alberio.location.provinces.ProvincesRepository
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.navigation.common.OptionSelectionDialogResult
import com.alberio.navigation.common.RadioOption
import com.alberio.navigation.common.RadioOptionSelectionDialogParams
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

@StabilityInferred(parameters = 0)
class ChangeActiveProvinceFilterUseCase(
    private val navigator: Navigator,
    private val currentSearchRepository: CurrentSearchRepository,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase,
    private val provincesRepository: ProvincesRepository,
) {
    operator fun invoke(navigationAwareComponent: NavigationAwareComponent): Completable {
        return currentSearchRepository.get().flatMapCompletable { search ->
            showOptionsDialog(navigationAwareComponent, search)
        }
    }

    private fun showOptionsDialog(navigationAwareComponent: NavigationAwareComponent, search: Search): Completable {
        return navigator
            .showRadioOptionSelectionDialog(navigationAwareComponent, buildDialogParams(search))
            .flatMapCompletable { dialogResult -> onDialogResult(dialogResult, search) }
    }

    private fun buildDialogParams(search: Search): RadioOptionSelectionDialogParams {
        // With no province field the id is empty, so no option is marked selected unless some
        // province has an empty id.
        val currentProvinceId = search.provinceField?.fieldValue.orEmpty()
        val allProvinces = provincesRepository.getAllProvinces()

        return RadioOptionSelectionDialogParams(
            options = allProvinces.map { province -> toRadioOption(province, currentProvinceId) },
            title = ResString(R.string.dialog_title_province),
        )
    }

    /**
     * Options are keyed by province id, and selectedValue is later looked up as a province id, so
     * both sides must use the same key.
     */
    private fun toRadioOption(province: Province, currentProvinceId: String): RadioOption {
        return RadioOption(
            id = province.id,
            text = province.displayName.toTextValue(),
            isSelected = province.id == currentProvinceId,
        )
    }

    private fun onDialogResult(dialogResult: OptionSelectionDialogResult, search: Search): Completable {
        return when (dialogResult) {
            is OptionSelectionDialogResult.Some -> updateSearchWithNewValue(search, dialogResult.selectedValue)
            // None means the dialog closed without a choice, so the search is left untouched.
            OptionSelectionDialogResult.None -> Completable.complete()
        }
    }

    private fun updateSearchWithNewValue(search: Search, selectedValue: String): Completable {
        val newProvince = provincesRepository.getProvinceByIdOrDefault(selectedValue)
        return updateCurrentSearchUseCase(
            search = search.withProvince(newProvince),
            searchParams = SearchResultsParams.fromFilters,
        ).subscribeOn(Schedulers.io())
    }
}
