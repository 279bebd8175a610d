/*
 * Opens the item-condition picker for one filter and exposes that navigation as a Completable. The
 * picker receives the filter's id, its current value and a fixed list of five conditions. Each
 * condition carries a value code, a Spanish label and a short description.
 */
package com.alberio.adList.logic

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.adList.viewmodel.ChangeableFilterViewModel
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.navigation.itemcondition.ItemConditionNavigator
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationParams
import com.alberio.navigation.itemcondition.ItemData
import io.reactivex.rxjava3.core.Completable

@StabilityInferred(parameters = 0)
class ChangeActiveItemConditionFilterUseCase(private val navigator: ItemConditionNavigator) {

    operator fun invoke(
        navigationAwareComponent: NavigationAwareComponent,
        viewModel: ChangeableFilterViewModel,
    ): Completable = completableNavigation {
        // The filter's id and current value are sent together with the list, and a null value is
        // sent as an empty string.
        navigator.navigateToItemCondition(
            navigationAwareComponent,
            ItemConditionPickerNavigationParams(
                id = viewModel.id,
                data = ItemConditionPickerNavigationData(
                    value = viewModel.value.orEmpty(),
                    items = itemConditionList,
                ),
            ),
        )
    }

    companion object {
        /**
         * The list lives in the companion object, so every call shares it. Entries go from best to
         * worst condition, and the picker gets them in this order.
         */
        private val itemConditionList: List<ItemData> = listOf(
            ItemData(
                value = "BRAND_NEW",
                text = "Sin estrenar",
                description = "Conserva la etiqueta, el ticket y/o el packaging",
            ),
            ItemData(
                value = "ALMOST_NEW",
                text = "Prácticamente nuevo",
                description = "Usado tan solo un par de veces",
            ),
            ItemData(
                value = "GOOD_CONDITION",
                text = "En buen estado",
                description = "Tratado siempre con mucho mimo",
            ),
            ItemData(
                value = "ACCEPTABLE",
                text = "Aceptable",
                description = "Usado pero aún le queda mucha vida",
            ),
            ItemData(
                value = "BAD_CONDITION",
                text = "Mejorable",
                description = "Quizás necesite algún pequeño arreglo",
            ),
        )
    }
}
