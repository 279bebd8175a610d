/*
 * Drives the change-name screen. On attach it loads the private profile and shows the current
 * name. On apply it saves the entered name and shows either a confirmation landing or the error.
 * Both subscriptions are disposed when the presenter is destroyed.
 */
package com.alberio.settings.changename.ui.presenter

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.settings.changename.ui.view.ChangeNameUi

import io.reactivex.rxjava3.kotlin.subscribeBy

class ChangeNamePresenter(
    private val changeNameUseCase: ChangeNameUseCase,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
) : BasePresenter<ChangeNameUi>() {
    private var isSaving = false

    /**
     * Validation failures from the use case, EmptyNameError and InvalidNameError, reach the view
     * through showError like any other error.
     */
    fun onApplyChangesButtonClicked(name: String) {
        if (isSaving) return
        isSaving = true
        changeNameUseCase.save(name)
            .applySchedulers()
            .showAndHideLoading(view)
            .doFinally { isSaving = false }
            .subscribeBy(
                onError = view::showError,
                onComplete = { view.showChangedNameLanding() },
            )
            .disposeOnDestroy()
    }

    override fun onAttach() {
        super<BasePresenter>.onAttach()

        // Any non-success profile response is mapped to an empty name, so the view shows a blank
        // field instead of an error.
        getPrivateProfileUseCase()
            .map { getPrivateProfileResponse ->
                (getPrivateProfileResponse as? GetPrivateProfileResponse.Success)?.privateProfile?.name.orEmpty()
            }
            .applySchedulers()
            .subscribeBy(
                onError = view::showError,
                onNext = { view.showCurrentName(it) },
            )
            .disposeOnDestroy()
    }
}
