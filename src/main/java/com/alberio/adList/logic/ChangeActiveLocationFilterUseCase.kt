/*
 * Opens the location picker for a location filter and wraps that navigation in a Completable
 * through completableNavigation.
 */
package com.alberio.adList.logic

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.adList.viewmodel.ChangeableFilterViewModel
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.completableNavigation
import com.alberio.navigation.Navigator
import io.reactivex.rxjava3.core.Completable

@StabilityInferred(parameters = 0)
class ChangeActiveLocationFilterUseCase(
    private val navigator: Navigator,
) {

    operator fun invoke(
        navigationAwareComponent: NavigationAwareComponent,
        viewModel: ChangeableFilterViewModel,
    ): Completable = completableNavigation {
        // Only the filter's current value is passed on, as an empty string when it is null; the
        // filter's id is not used here.
        navigator.navigateToLocationPicker(navigationAwareComponent, viewModel.value.orEmpty())
    }
}
