/*
 * Holds the verification screen's logic and keeps no state of its own. Continue and call taps go
 * straight to the view or the navigator, and the phone check is an asynchronous repository call.
 * Its success or failure decides whether to navigate on or show an error.
 */
package com.alberio.verification.ui.phone

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.navigation.Navigator
import com.alberio.verification.PhoneVerificationRepository
import io.reactivex.rxjava3.kotlin.subscribeBy

class PhoneVerificationPresenter(
    private val navigator: Navigator,
    private val phoneVerificationRepository: PhoneVerificationRepository
) : BasePresenter<PhoneVerificationUI>() {

    /**
     * A successful validation opens the checkout-ad-published screen for this category, and any
     * error only shows the toast, with the error logged to Timber first.
     */
    fun onValidatePhoneClicked(phoneNumber: String, categoryId: String) {
        phoneVerificationRepository.validatePhone(phoneNumber)
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(
                onSuccess = {
                    navigator.navigateToCheckoutAdPublished(view, categoryId)
                },
                onError = {
                    view.showValidatePhoneError()
                }
            )
            .disposeOnDestroy()
    }

    fun onContinueClicked() {
        view.showValidateNumberScreen()
    }

    fun onPhoneToCallClicked() {
        // Opens the dialer with the fixed support number.
        navigator.navigateToDial(SUPPORT_PHONE, view)
    }

    companion object {
        private const val SUPPORT_PHONE = "900000000"
    }
}
