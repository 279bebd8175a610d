package com.alberio.adList.logic

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.adList.viewmodel.ChangeableFilterViewModel
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.navigation.Navigator
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationParams
import com.alberio.navigation.itemcondition.ItemData
import io.reactivex.rxjava3.core.Completable

@StabilityInferred(parameters = 0)
class ChangeActiveItemConditionFilterUseCase(private val navigator: Navigator) {

    /**
     * Opens the item-condition picker for this filter, preselecting its current value or an empty
     * selection when it has none.
     */
    operator fun invoke(
        navigationAwareComponent: NavigationAwareComponent,
        viewModel: ChangeableFilterViewModel,
    ): Completable = completableNavigation {
        navigator.navigateToItemCondition(
            navigationAwareComponent,
            ItemConditionPickerNavigationParams(
                id = viewModel.id,
                data = ItemConditionPickerNavigationData(
                    currentSelection = viewModel.value.orEmpty(),
                    itemConditions = itemConditionList,
                ),
            ),
        )
    }

    /**
     * The value strings are what the filter stores and compares against currentSelection, so they
     * must stay in step with the search values; list order is the order shown in the picker.
     */
    companion object {
        private val itemConditionList: List<ItemData> = listOf(
            ItemData(
                value = "BRAND_NEW",
                title = "Sin estrenar",
                subtitle = "Conserva la etiqueta, el ticket y/o el packaging",
            ),
            ItemData(
                value = "ALMOST_NEW",
                title = "Prácticamente nuevo",
                subtitle = "Usado tan solo un par de veces",
            ),
            ItemData(
                value = "GOOD_CONDITION",
                title = "En buen estado",
                subtitle = "Tratado siempre con mucho mimo",
            ),
            ItemData(
                value = "ACCEPTABLE",
                title = "Aceptable",
                subtitle = "Usado pero aún le queda mucha vida",
            ),
            ItemData(
                value = "BAD_CONDITION",
                title = "Mejorable",
                subtitle = "Quizás necesite algún pequeño arreglo",
            ),
        )
    }
}
