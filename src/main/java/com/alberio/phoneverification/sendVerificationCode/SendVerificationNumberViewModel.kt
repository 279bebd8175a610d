/*
 * Drives the phone-number entry screen of a verification flow. It checks a bare local number, asks
 * the use case to send a code to it with a +34 prefix, and tracks each outcome with the
 * verification reason as context. The UI reads stateFlow for screen state and navigationState for
 * a route to follow. After navigating, the UI must call onNavigationCompleted to clear the route.
 */
package com.alberio.phoneverification.sendVerificationCode

import androidx.lifecycle.ViewModel
import com.alberio.coroutines.DispatchersProvider
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.phoneverification.navigation.PhoneVerificationRoute
import com.alberio.phoneverification.toTrackingContext
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.phoneVerification.SendVerificationCodeEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SendVerificationNumberViewModel(
    private val phoneVerificationReason: PhoneVerificationReason,
    private val sendVerificationCodeUseCase: SendVerificationCodeUseCase,
    private val trackingDispatcher: TrackingDispatcher
): ViewModel(), SendVerificationCodeInteractions {
    val stateFlow = MutableStateFlow<SendVerificationCodeUiState>(SendVerificationCodeUiState.Initial)
    val navigationState = MutableStateFlow<String?>(null)

    init {
        trackingDispatcher.trackEvent(
            SendVerificationCodeEvents.Showed(
                context = phoneVerificationReason.toTrackingContext()
            )
        )
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Accepts exactly nine digits whose first is 6 to 9, with no spaces or prefix: "612345678"
        // matches, while "512345678" and "61234567" do not.
        val spanishPhoneRegex = Regex("^[6-9][0-9]{8}\$")
        return spanishPhoneRegex.matches(phoneNumber)
    }

    override fun onBackPressed() {
        trackingDispatcher.trackEvent(
            SendVerificationCodeEvents.Abandoned(
                context = phoneVerificationReason.toTrackingContext()
            )
        )
        stateFlow.value = SendVerificationCodeUiState.Closed
    }

    override fun onSendClicked(phone: String) {
        // Loading is set before validation, so an invalid number goes from Loading to Error within
        // this same call.
        stateFlow.value = SendVerificationCodeUiState.Loading

        if(!isValidPhoneNumber(phone)) {
            trackingDispatcher.trackEvent(
                SendVerificationCodeEvents.Error(
                    context = phoneVerificationReason.toTrackingContext()
                )
            )
            stateFlow.value = SendVerificationCodeUiState.Error(SendVerificationCodeExceptions.InvalidPhoneNumber)
            return
        }

        DispatchersProvider.presenterScope().launch {
            // The +34 prefix is added only here and in the route below; validation above sees just
            // the nine digits.
            try { sendVerificationCodeUseCase.invoke("+34$phone")
            trackingDispatcher.trackEvent(
                SendVerificationCodeEvents.Success(
                    context = phoneVerificationReason.toTrackingContext()
                )
            )
            navigationState.value = PhoneVerificationRoute.CodeVerification.destinationRoute("+34$phone")
            } catch (error: Exception) {
                Timber.e(error)
                trackingDispatcher.trackEvent(
                    SendVerificationCodeEvents.Error(
                        context = phoneVerificationReason.toTrackingContext()
                    )
                )
                
                // An already verified user goes to the success landing instead of an error, so
                // stateFlow stays at Loading in that case.
                if(error is SendVerificationCodeExceptions.UserAlreadyVerifiedException) {
                    navigationState.value = PhoneVerificationRoute.SuccessLanding.destinationRoute()
                } else {
                    stateFlow.value = SendVerificationCodeUiState.Error(error)
                }
            }
        }
    }

    fun onNavigationCompleted() {
        // MutableStateFlow ignores a value equal to its current one, so without this reset,
        // sending the same number again would not emit the route a second time.
        navigationState.value = null
    }
}
