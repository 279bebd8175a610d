/*
 * Loads an ad by id and opens the ad editor when its category ids can be corrected into a
 * non-empty list; otherwise it shows the not-editable dialog. execute chains the repository
 * lookup, then navigateToEdit, then navigateToAdEdit. Any error in the lookup or in navigation
 * resumes with the dialog Completable, so the caller never receives a failure.
 */
package com.alberio.myAds.logic

import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.repo.AdRepository
import com.alberio.ads.ui.dialogs.AdIsNotEditableDialog
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.Navigator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

internal class NavigateToEditAdUseCase(
    private val adRepository: AdRepository,
    private val navigator: Navigator,
    private val adIsNotEditableDialog: AdIsNotEditableDialog,
    private val fixCategoryIdsUseCase: FixCategoryIdsUseCase
) {
    fun execute(adId: String, navigationAwareComponent: NavigationAwareComponent) =
        adRepository.getAd(adId)
            .flatMapCompletable { ad -> navigateToEdit(ad, navigationAwareComponent) }
            .onErrorResumeNext { showAdNotEditableDialog(navigationAwareComponent) }

    private fun navigateToEdit(
        ad: AdDefinition,
        navigationAwareComponent: NavigationAwareComponent
    ): Completable =
        fixCategoryIdsUseCase(ad.categoryIds())
            .ifEmpty {
                // This is a non-local return from navigateToEdit. An empty corrected list skips
                // navigation, and the dialog Completable becomes the method's result.
                return showAdNotEditableDialog(navigationAwareComponent)
            }
            .let { categoryIds ->
                navigateToAdEdit(ad, categoryIds, navigationAwareComponent)
            }

    /**
     * fromAction defers the navigator call until subscription, and subscribeOn runs it on the
     * Android main thread.
     */
    private fun navigateToAdEdit(
        ad: AdDefinition,
        categoryIds: List<String>,
        navigationAwareComponent: NavigationAwareComponent
    ) = Completable.fromAction {
        navigator.navigateToAdEdit(
            ad.id,
            categoryIds,
            false,
            navigationAwareComponent
        )
    }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * message defaults to null, and no caller here passes one.
     */
    private fun showAdNotEditableDialog(
        navigationAwareComponent: NavigationAwareComponent,
        message: String? = null
    ) = adIsNotEditableDialog.show(navigationAwareComponent, message)
}
