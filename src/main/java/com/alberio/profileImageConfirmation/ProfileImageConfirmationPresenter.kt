/*
 * Drives the confirmation screen: it shows the image once attached and, on confirm, uploads it
 * through the use case. The view shows loading around the call, the screen closes on success, and
 * failures are logged and shown.
 */
package com.alberio.profileImageConfirmation

import android.net.Uri
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.showAndHideLoading
import com.alberio.profile.photo.UploadProfileImageUseCase
import io.reactivex.rxjava3.kotlin.subscribeBy

class ProfileImageConfirmationPresenter(private val uploadProfileImageUseCase: UploadProfileImageUseCase) : BasePresenter<ProfileImageConfirmationUi>() {

    /**
     * The activity sets this before attach; reading it earlier throws.
     */
    lateinit var imageUri: Uri

    override fun onAttach() {
        super.onAttach()
        view.showImage(imageUri)
    }

    fun onConfirmationClicked() {
        uploadProfileImageUseCase(imageUri)
            .applySchedulers()
            .showAndHideLoading(view)
            .logErrorsInTimber()
            .subscribeBy(
                onError = { view.showError(it) },
                onComplete = { view.dismiss() }
            ).also {
                it.disposeOnDestroyView()
            }
    }
}
