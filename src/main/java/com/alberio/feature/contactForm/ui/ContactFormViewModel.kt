/*
 * Drives a contact form for one ad: it loads the sender's saved details and the ad, lets the user
 * edit fields, validates them and sends the message by email. All screen data lives in one State
 * held in a StateFlow, and every handler copies the current value with its change. One-off
 * navigation results go out through a separate shared flow. Sending may come back with a captcha,
 * which is stored in State and sent along on the next press, and onRetry resumes whichever of
 * loading or sending failed.
 */
package com.alberio.feature.contactForm.ui

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.ad.ContactInfo
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isProviderByCNetPro
import com.alberio.ad.repo.AdRepository
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.domain.contact.ContactViaEmailUseCase
import com.alberio.domain.contact.repository.ContactInfoRepository
import com.alberio.domain.search.tracking.toTracking
import com.alberio.feature.contactForm.R
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.contact.ContactFormParams
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.LeadTrackingEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.screens.contact.ContactFormScreen
import com.alberio.ui.leadToFavorite.usecase.LeadToAddFavoriteUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class ContactFormViewModel(
    private val params: ContactFormParams,
    private val contactInfoRepository: ContactInfoRepository,
    private val contactViaEmailUseCase: ContactViaEmailUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val adRepository: AdRepository,
    private val sessionRepository: SessionRepository,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val contactFormValidator: ContactFormValidator,
    private val leadToAddFavoriteUseCase: LeadToAddFavoriteUseCase,
    private val stringResourcesRepository: StringResourcesRepository,
) : ViewModel(), ContactFormInteractions {

    /**
     * One-off outcomes of a send: either close the form or go on to the add-favorites flow.
     */
    sealed class Navigation {
        data object Done : Navigation()
        data object ToAddFavorites : Navigation()
    }

    /**
     * Single snapshot the UI renders; the view model never mutates it and only replaces it with
     * copies.
     */
    @Immutable
    data class State(
        val email: String = "",
        val name: String = "",
        val phone: String = "",
        val message: String = "",
        val messageCharacterLimit: Int = 1000,
        val sellerName: String = "",
        val adDetail: AdDetail? = null,
        val showTermsAndConditions: Boolean = false,
        val isTermsAndConditionsChecked: Boolean = false,
        val captcha: Captcha? = null,
        val captchaText: String = "",
        val isLoading: Boolean = false,
        val formErrors: List<ContactFormError> = emptyList(),
        val error: Throwable? = null,
    ) {
        /**
         * Filled only when the server answers a send with a captcha challenge; its code is echoed
         * back on the next send with the typed captchaText.
         */
        data class Captcha(val code: String = "", val url: String = "")
    }

    /**
     * Starts in loading because init begins fetching at once.
     */
    private val _state = MutableStateFlow(State(isLoading = true))
    val state = _state.asStateFlow()

    /**
     * No replay or buffer, so emit waits for active collectors and an event emitted while nobody
     * collects is not delivered.
     */
    val navigationFlow = MutableSharedFlow<Navigation>()

    init {
        loadAdData()
    }

    private suspend fun addAdToFavorites(adId: String, navigationAwareActivity: NavigationAwareActivity) {
        // A missing ad detail counts as not a provider.
        val isProvider = getCurrentState().adDetail?.isProviderByCNetPro() ?: false
        val isUserSigned = sessionRepository.isUserLogged()
        // Providers seen by anonymous users skip the favorites use case and just close the form.
        if (isProvider && !isUserSigned) {
            navigationFlow.emit(Navigation.Done)
            return
        }
        leadToAddFavoriteUseCase.execute(
            adId,
            navigationAwareActivity,
            params.filteredProvinces
        ).let { action ->
            if (action == LeadToAddFavoriteUseCase.LeadToAddFavoriteAction.ADD) {
                navigationFlow.emit(Navigation.ToAddFavorites)
            } else {
                navigationFlow.emit(Navigation.Done)
            }
        }
    }

    private fun getCurrentState() = _state.value

    private fun getMessageByScreenContext(contactScreenContext: ContactScreenContext): String = when (contactScreenContext) {
        ContactScreenContext.CTA_CNET_PRO -> stringResourcesRepository.get(R.string.default_cta_cnet_pro_message)
        else -> ""
    }

    /**
     * Wraps the passed text in a localized template; null when no predefined message was passed,
     * so the screen-context default is used instead.
     */
    private fun getPredefinedMessage(): String? = params.predefinedMessage?.let { stringResourcesRepository.get(R.string.predefined_message, it) }

    private suspend fun getProfileName(): String {
        // Takes only the first profile emission; any non-Success response yields an empty name
        // rather than an error.
        val profileResponse = getPrivateProfileUseCase().firstOrError().await()
        val profile = (profileResponse as? GetPrivateProfileResponse.Success)?.privateProfile
        return profile?.name.orEmpty()
    }

    /**
     * Sequential steps: profile, stored contact info, then ad detail; any failure lands in onError
     * and leaves adDetail null, which onRetry uses to decide to reload.
     */
    private fun loadAdData() = viewModelScope.launch {
        try {
            setIsLoading(true)
            val privateName = getProfileName()
            val contactInfo = contactInfoRepository.getContactInfo()
            // The profile name overrides the stored name only for a logged-in user with a
            // non-empty profile name.
            if (sessionRepository.isUserLogged() && privateName.isNotEmpty()) {
                contactInfo.name = privateName
            }
            val adDetail = adRepository.getAdDetail(params.adId).await()
            // Replaces the whole State instead of copying, so edits made while loading, errors and
            // any captcha are reset. A logged-in user gets terms hidden and already checked; an
            // anonymous user sees them unchecked.
            _state.value = State(
                email = contactInfo.email.orEmpty(),
                name = contactInfo.name.orEmpty(),
                phone = contactInfo.phone1.orEmpty(),
                message = getPredefinedMessage() ?: getMessageByScreenContext(params.contactScreenContext),
                sellerName = adDetail.author?.name.orEmpty(),
                adDetail = adDetail,
                showTermsAndConditions = !sessionRepository.isUserLogged(),
                isTermsAndConditionsChecked = sessionRepository.isUserLogged(),
                isLoading = false,
            )
        } catch (throwable: Throwable) {
            onError(throwable)
        }
    }

    private fun onError(error: Throwable) {
        Timber.e(error)
        setErrorState(error)
    }

    private fun setErrorState(error: Throwable?) {
        // Always clears loading, so a failed load or send never leaves the spinner on.
        _state.value = getCurrentState().copy(isLoading = false, error = error)
    }

    private fun setIsLoading(isLoading: Boolean) {
        _state.value = getCurrentState().copy(isLoading = isLoading)
    }

    private fun showErrors(validationResult: List<ContactFormError>) {
        // Replaces the list, so an empty result also wipes earlier errors.
        _state.value = getCurrentState().copy(
            formErrors = validationResult,
        )
    }

    private fun trackOnContactSuccess(
        adId: String,
        contactScreenContext: ContactScreenContext,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String?,
        label: String?,
    ) {
        // Does nothing when the ad detail never loaded.
        getCurrentState().adDetail?.let { adDetail ->
            val trackingEvent = LeadTrackingEvent.Email(
                adTrackingData = adDetail.toAdTrackingData(),
                contactScreenContext = contactScreenContext,
                merchanActionTrackingData = MerchanTrackingData.AdAction(adId = adId),
                searchOrigin = searchOrigin?.toTracking(),
                filteredProvinces = filteredProvinces.orEmpty(),
                label = label.orEmpty(),
                isCnetPro = adDetail.isProviderByCNetPro()
            )
            trackingDispatcher.trackEvent(trackingEvent)
        }
    }

    /**
     * Handlers below only touch their own field, plus removing errors the new value resolves.
     */
    override fun onCaptchaTextChanged(captchaText: String) {
        _state.value = getCurrentState().copy(captchaText = captchaText)
    }

    override fun onEmailChanged(email: String) {
        _state.value = getCurrentState().copy(
            email = email,
            formErrors = if (email.isNotEmpty()) {
                getCurrentState().formErrors
                    .minus(listOf(ContactFormError.EMPTY_EMAIL, ContactFormError.INVALID_EMAIL))
            } else {
                getCurrentState().formErrors
            },
        )
    }

    override fun onErrorMessageGone() {
        // Clears the shown error without touching form data.
        setErrorState(null)
    }

    fun onPageDisplayed() {
        trackingDispatcher.trackScreen(ContactFormScreen(params.adId, params.contactScreenContext))
    }

    override fun onMessageChanged(message: String) {
        _state.value = getCurrentState().copy(
            message = message.take(getCurrentState().messageCharacterLimit),
            formErrors = if (message.isNotEmpty()) {
                getCurrentState().formErrors.minus(ContactFormError.EMPTY_MESSAGE)
            } else {
                getCurrentState().formErrors
            },
        )
    }

    override fun onNameChanged(name: String) {
        _state.value = getCurrentState().copy(
            name = name,
            formErrors = if (name.isNotEmpty()) {
                getCurrentState().formErrors.minus(ContactFormError.EMPTY_NAME)
            } else {
                getCurrentState().formErrors
            },
        )
    }

    override fun onPhoneChanged(phone: String) {
        _state.value = getCurrentState().copy(phone = phone)
    }

    /**
     * A null adDetail means loading failed, so it reloads; otherwise the failure was a send, which
     * is repeated with the current fields.
     */
    fun onRetry(navigationAwareActivity: NavigationAwareActivity) {
        if (getCurrentState().adDetail == null) {
            loadAdData()
        } else {
            onSendPressed(navigationAwareActivity)
        }
    }

    /**
     * Validation runs against the current State before any network work.
     */
    fun onSendPressed(navigationAwareActivity: NavigationAwareActivity) = viewModelScope.launch {
        val validationResult = contactFormValidator.validateForm(
            state = getCurrentState(),
        )
        // Called before the early return so an empty result also clears errors left from a
        // previous attempt.
        showErrors(validationResult)
        if (validationResult.isNotEmpty()) return@launch

        setIsLoading(true)
        try {
            val email = getCurrentState().email
            val name = getCurrentState().name
            val phone = getCurrentState().phone
            val message = getCurrentState().message
            // Contact details are stored before the request, so they are kept even if sending then
            // fails.
            contactInfoRepository.updateContactInfo(
                contactInfo = ContactInfo(name, email, phone, null, null),
            )
            // The sender's profile id comes from the session, and the receiver falls back to an
            // empty id when the ad detail is missing. The captcha fields are empty strings until a
            // challenge was received.
            val response = contactViaEmailUseCase.contact(
                adId = params.adId,
                userId = sessionRepository.getUserId(),
                partnerId = getCurrentState().adDetail?.userId.orEmpty(),
                name = name,
                email = email,
                phoneNumber = phone,
                message = message,
                captchaCode = getCurrentState().captcha?.code.orEmpty(),
                captchaValue = getCurrentState().captchaText,
                isOuter = getCurrentState().adDetail?.isOuter ?: false,
            ).await()
            val captchaCode = response.captcha
            val captchaUrl = response.captchaImage
            // Both captcha fields present means the message was not accepted yet: show the
            // challenge and stop loading so the user can answer and press send again.
            if (captchaCode != null && captchaUrl != null) {
                _state.value = getCurrentState().copy(
                    captcha = State.Captcha(captchaCode, captchaUrl),
                    isLoading = false,
                )
            } else {
                // Any other response counts as success: it is tracked first, then the favorites
                // decision emits navigation.
                trackOnContactSuccess(
                    adId = params.adId,
                    contactScreenContext = params.contactScreenContext,
                    searchOrigin = params.searchOrigin,
                    filteredProvinces = params.filteredProvinces,
                    label = params.label,
                )
                addAdToFavorites(params.adId, navigationAwareActivity)
                // Runs after addAdToFavorites returns, which includes waiting for the navigation
                // emit to be delivered.
                setIsLoading(false)
            }
        } catch (throwable: Throwable) {
            // Covers failures of storing contact info, the request, tracking and favorites alike.
            onError(throwable)
        }
    }

    override fun onTermsAndConditionsCheck(isChecked: Boolean) {
        _state.value = getCurrentState().copy(
            isTermsAndConditionsChecked = isChecked,
            formErrors = if (isChecked) {
                getCurrentState().formErrors.minus(ContactFormError.MISSING_TERMS_AND_CONDITIONS)
            } else {
                getCurrentState().formErrors
            },
        )
    }
}
