/*
 * Drives the code verification screen. UI actions update an immutable state held in stateFlow,
 * start resend or verify work in the presenter scope, send tracking events, and publish a route in
 * navigationState on success. Every update reads the current value and writes back a modified
 * copy. The screen-shown event is tracked once, at construction. After a route is consumed,
 * onNavigationCompleted should reset navigationState to null, because a StateFlow does not emit a
 * value equal to the one it already holds.
 */
package com.alberio.phoneverification.codeVerification

import androidx.lifecycle.ViewModel
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.coroutines.DispatchersProvider
import com.alberio.navigation.Navigator
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.phoneverification.navigation.PhoneVerificationRoute
import com.alberio.phoneverification.sendVerificationCode.SendVerificationCodeUseCase
import com.alberio.phoneverification.toTrackingContext
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.phoneVerification.CodeVerificationEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class CodeVerificationViewModel(
    private val phone: String,
    private val phoneVerificationReason: PhoneVerificationReason,
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val sendVerificationCodeUseCase: SendVerificationCodeUseCase,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel(), CodeVerificationInteractions {

    val stateFlow: MutableStateFlow<CodeVerificationUiState> = MutableStateFlow(CodeVerificationUiState(phone))
    /**
     * This is read again on each access, so code running after a suspension sees updates made in
     * the meantime.
     */
    private val state get() = stateFlow.value
    /**
     * Holds a pending destination route, or null when nothing is waiting to be navigated to.
     */
    val navigationState = MutableStateFlow<String?>(null)

    init {
        trackingDispatcher.trackEvent(
            CodeVerificationEvents.Showed(
                phoneVerificationReason.toTrackingContext()
            )
        )
    }

    override fun helpClicked(navigationAwareComponent: NavigationAwareComponent) {
        navigator.navigateToPhoneVerificationHelp(navigationAwareComponent)
    }

    override fun onCloseClicked() {
        trackingDispatcher.trackEvent(
            CodeVerificationEvents.Abandoned(
                phoneVerificationReason.toTrackingContext()
            )
        )
        stateFlow.value = state.setClosed(true)
    }

    override fun onCountDownFinish() {
        stateFlow.value = state.setCountingDown(false)
    }

    fun onNavigationCompleted() {
        navigationState.value = null
    }

    override fun resendClicked() {
        // The count-down is set before the request starts; a failure stores the error and ends the
        // count-down in a single update.
        stateFlow.value = state.setCountingDown(true)
        DispatchersProvider.presenterScope().launch {
            try {
                sendVerificationCodeUseCase(phone)
            } catch (e: Exception) {
                stateFlow.value = state.setError(e).setCountingDown(false)
            }
        }
    }

    override fun validateClicked(code: String) {
        // Clears any earlier error as soon as a new attempt starts.
        stateFlow.value = state.setVerifying(true).setError(null)
        DispatchersProvider.presenterScope().launch {
            try {
                verifyCodeUseCase(code)
                trackingDispatcher.trackEvent(
                    CodeVerificationEvents.Success(
                        phoneVerificationReason.toTrackingContext()
                    )
                )
                onVerificationSuccess()
            } catch (e: Exception) {
                trackingDispatcher.trackEvent(
                    CodeVerificationEvents.Error(
                        phoneVerificationReason.toTrackingContext()
                    )
                )
                // An already verified user counts as success and is sent to the landing route. A
                // wrong code length only shows the error, and any other failure is also logged.
                when (e) {
                    is VerifyCodeExceptions.UserAlreadyVerifiedException -> {
                        onVerificationSuccess()
                    }
                    is VerifyCodeExceptions.InvalidCodeLength -> stateFlow.value = state.setError(e)
                    else -> {
                        Timber.e(e)
                        stateFlow.value = state.setError(e)
                    }
                }
            }
            // Both paths catch every Exception, so this line runs after success and failure alike
            // and always ends the verifying state.
            stateFlow.value = state.setVerifying(false)
        }
    }

    private fun onVerificationSuccess() {
        // Publishes the success landing route for whatever collects navigationState.
        navigationState.value = PhoneVerificationRoute.SuccessLanding.destinationRoute()
    }
}
