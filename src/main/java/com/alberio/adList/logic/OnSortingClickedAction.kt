/*
 * Forwards a sorting click directly to the order filter change use case and returns its
 * Completable unchanged.
 */
package com.alberio.adList.logic

import com.alberio.core.base.NavigationAwareComponent
import io.reactivex.rxjava3.core.Completable

class OnSortingClickedAction(private val changeOrderFilterUseCase: ChangeOrderFilterUseCase) {
    operator fun invoke(navigationAwareComponent: NavigationAwareComponent): Completable = changeOrderFilterUseCase(navigationAwareComponent)
}
