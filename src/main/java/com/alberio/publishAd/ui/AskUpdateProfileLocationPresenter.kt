/*
 * Drives the ask-update-location screen. confirm sends the form location's fields to the
 * profile-location use case and calls view.confirm only on success. On failure it calls
 * view.showError and leaves the screen open. dismiss and close forward straight to the view.
 */
package com.alberio.publishAd.ui

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.navigation.FormLocation
import com.alberio.publish.usecase.UpdateProfileLocationUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy

class AskUpdateProfileLocationPresenter(private val updateProfileLocationUseCase: UpdateProfileLocationUseCase, private val formLocation: FormLocation) : BasePresenter<AskUpdateProfileLocationUi>() {

    fun confirm() {
        // The subscription is disposed when the view is destroyed, so a late result never reaches
        // a destroyed activity. Each confirm call starts a separate update.
        disposeOnDestroyView(
            updateProfileLocation()
                .applySchedulers()
                .logErrorsInTimber()
                .subscribeBy(
                    onError = view::showError,
                    onComplete = view::confirm
                )
        )
    }

    fun dismiss() {
        view.dismiss()
    }

    fun close() {
        view.close()
    }

    private fun updateProfileLocation(): Completable {
        // The seven values are passed by position, so their order here must match the use case's
        // parameter order.
        return updateProfileLocationUseCase(
            formLocation.latitude,
            formLocation.longitude,
            formLocation.city,
            formLocation.province,
            formLocation.zipCode,
            formLocation.streetName,
            formLocation.streetNumber
        )
    }
}
