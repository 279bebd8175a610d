/*
 * Drives the profile settings screen. On first attach it either redeems a pending email validation
 * token or loads the private profile, turns it into a Loaded state and pushes a mapped view model
 * to the UI. Screen actions either navigate, record tracking events, or start Rx use cases whose
 * results update that state or show errors. The state starts as LoadingProfile, and only a
 * successful profile fetch moves it to Loaded. The email verification steps then copy that Loaded
 * value with a new EmailVerificationState, and setEmailValidationToken must run before onAttach
 * for a token to be used.
 */
package com.alberio.profileSettings

import com.alberio.core.base.BasePresenter
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.session.SessionRepository
import com.alberio.navigation.Navigator
import com.alberio.navigation.profileSettings.LocationPickerNavigationParams
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.profile.RequestEmailVerificationUseCase
import com.alberio.profile.data.PrivateProfile
import com.alberio.profile.photo.UpdateProfileImageUseCase
import com.alberio.profileSettings.ui.ProfileSettingsUI
import com.alberio.profileSettings.ui.ProfileSettingsViewModelMapper
import com.alberio.tracking.LocationChangedEvent
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.profile.ProfileTrackingEvents
import com.alberio.tracking.events.settings.SettingsTrackingEvent
import com.alberio.user.UserAgent
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class ProfileSettingsPresenter(
    private val trackingDispatcher: TrackingDispatcher,
    private val navigator: Navigator,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val requestEmailVerificationUseCase: RequestEmailVerificationUseCase,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val updateLocationUseCase: UpdateLocationUseCase,
    private val userAgent: UserAgent,
    private val updateProfileImageUseCase: UpdateProfileImageUseCase,
    private val sessionRepository: SessionRepository,
    private val profileSettingsViewModelMapper: ProfileSettingsViewModelMapper
) : BasePresenter<ProfileSettingsUI>() {

    /**
     * Used once: onAttach clears it after starting verification, so a later onAttach fetches the
     * profile instead of verifying the same token again.
     */
    private var emailValidationToken: String? = null
    /**
     * Read only to seed the location picker's coordinates, and replaced on every successful fetch.
     */
    private var profile: PrivateProfile? = null
    /**
     * Single source for what updateView renders; replaced by onProfileLoaded and by
     * updateLoadedState.
     */
    private var presenterState: ProfileSettingsPresenterState = ProfileSettingsPresenterState.LoadingProfile

    override fun onAttach() {
        // The local copy lets the null check smart-cast the mutable field to a non-null String.
        val token = emailValidationToken
        if (token != null) {
            // No fetchProfile call is needed on this branch, because verifyEmail refetches on both
            // success and error.
            verifyEmail(token)
            emailValidationToken = null
        } else {
            fetchProfile()
        }
    }

    override fun onReattach() {
        // Re-renders the current state without reloading, so a reattach before the first fetch
        // completes maps LoadingProfile.
        updateView()
    }

    fun onNameOptionClicked() {
        trackingDispatcher.trackEvent(SettingsTrackingEvent.ChangeNameSettingClick)
        navigator.navigateToChangeName(view)
    }

    fun onLocationOptionClicked() {
        navigator.navigateToLocationPicker(
            navigationAwareComponent = view,
            params = LocationPickerNavigationParams(
                latitude = profile?.location?.lat,
                longitude = profile?.location?.long
            )
        )
    }

    fun onLocationSelected(
        latitude: Double,
        longitude: Double,
        city: String?,
        province: String?,
        zipCode: String?,
        streetName: String?,
        streetNumber: String?
    ) {
        // Only tracking runs on completion; presenterState keeps the old city and zip code until
        // the next fetchProfile.
        updateLocationUseCase(
            latitude = latitude,
            longitude = longitude,
            streetName = streetName,
            streetNumber = streetNumber,
            city = city,
            province = province,
            zipCode = zipCode
        )
            .applySchedulers()
            .doOnError { Timber.e(it) }
            .subscribeBy(
                onError = view::showError,
                onComplete = {
                    trackLocationChanged(province, city, zipCode)
                }
            )
            .disposeOnDestroy()
    }

    private fun trackLocationChanged(province: String?, city: String?, zipCode: String?) {
        trackingDispatcher.trackEvent(ProfileTrackingEvents.UserLocationChanged)
        // Nulls become empty strings, and a zip code that does not parse as an Int becomes 0, so
        // "28001" is sent as 28001 and "A-1" as 0.
        trackingDispatcher.trackAttribute(
            LocationChangedEvent(
                province ?: "",
                city ?: "",
                zipCode?.toIntOrNull() ?: 0
            )
        )
    }

    fun onVerifyEmailButtonClicked() {
        trackingDispatcher.trackEvent(ProfileTrackingEvents.VerifyEmailClick)
        // Moves to RequestingEmail before the request starts; updateLoadedState throws
        // IllegalStateException if the profile is still loading.
        updateLoadedState { it.withRequestingEmail() }

        requestEmailVerificationUseCase()
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .doOnError {
                Timber.e(it)
            }
            .subscribeBy(
                onError = {
                    updateLoadedState { it.withNonVerified() }
                    view.showError(it)
                },
                onComplete = {
                    updateLoadedState { it.withEmailRequested() }
                    view.showVerificationEmailSent()
                }
            )
            .disposeOnDestroy()
    }

    fun onAccountTypeOptionClicked() {
        navigator.navigateToAccountTypeHelp(view)
    }

    fun onVerifyAccountTypeButtonClicked() {
        navigator.navigateToAccountTypeConfirmation(navigationAwareComponent = view, isDeepLink = false)
    }

    fun onPasswordOptionClicked() {
        trackingDispatcher.trackEvent(SettingsTrackingEvent.ChangePasswordSettingClick)
        view.showChangePasswordDialog()
    }

    fun onConfirmChangePassword() {
        trackingDispatcher.trackEvent(SettingsTrackingEvent.ChangePasswordDialogConfirm)
        // The session email is read once and reused in the success message, so the message names
        // the address the request was sent for.
        val userEmail = sessionRepository.getUserEmail()!!
        userAgent.requestPasswordChange(userEmail)
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .doOnError { Timber.i(it) }
            .subscribeBy(
                onError = view::showError,
                onComplete = {
                    view.showChangePasswordMailSentTo(userEmail)
                }
            ).disposeOnDestroy()
    }

    fun onProfileImageClicked() {
        // Failures are not shown on the view here; they go only to subscribeByLoggingErrors.
        updateProfileImageUseCase(view)
            .subscribeByLoggingErrors()
            .disposeOnDestroy()
    }

    /**
     * Passing null makes the next onAttach fetch the profile directly.
     */
    fun setEmailValidationToken(emailValidationToken: String?) {
        this.emailValidationToken = emailValidationToken
    }

    private fun verifyEmail(token: String) {
        verifyEmailUseCase(token)
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .subscribeBy(
                onError = {
                    view.showError(it)
                    fetchProfile()
                },
                onComplete = { fetchProfile() }
            )
            .disposeOnDestroy()
    }

    private fun fetchProfile() {
        getPrivateProfileUseCase()
            .applySchedulers()
            .delayUntilViewIsAvailable()
            .doOnError { view.showError(it) }
            .subscribeByLoggingErrors { response ->
                when (response) {
                    // This branch leaves presenterState at LoadingProfile and does not call
                    // updateView; it only shows the error.
                    GetPrivateProfileResponse.UserNotLogged -> {
                        Timber.e("User not logged in ProfileSettings screen")
                        view.showError(UserNotLoggedException)
                    }
                    is GetPrivateProfileResponse.Success -> {
                        // Stored before onProfileLoaded so the location picker sees the same
                        // profile that is being rendered.
                        profile = response.privateProfile
                        onProfileLoaded(response.privateProfile)
                    }
                }
            }
            .disposeOnDestroy()
    }

    private fun onProfileLoaded(profile: PrivateProfile) {
        // The Loaded state is rebuilt from scratch, so any RequestingEmail or EmailRequested value
        // is replaced by Verified or NonVerified, taken from isEmailVerified.
        presenterState = ProfileSettingsPresenterState.Loaded(
            profile.email,
            profile.name,
            profile.location?.city,
            profile.location?.zipCode,
            if (profile.isEmailVerified) {
                EmailVerificationState.Verified
            } else {
                EmailVerificationState.NonVerified
            },
            profile.image,
            profile.accountType
        )
        updateView()
    }

    /**
     * Applies a pure copy function to the current Loaded state, stores the result and re-renders.
     * It is valid only after a successful fetch, since LoadingProfile throws.
     */
    private fun updateLoadedState(stateMutator: (ProfileSettingsPresenterState.Loaded) -> ProfileSettingsPresenterState.Loaded) {
        when (val state = presenterState) {
            is ProfileSettingsPresenterState.Loaded -> {
                presenterState = stateMutator(state)
                updateView()
            }
            ProfileSettingsPresenterState.LoadingProfile -> throw IllegalStateException("State is not Loaded")
        }
    }

    private fun updateView() {
        view.show(profileSettingsViewModelMapper.map(presenterState))
    }

    companion object {
        /**
         * These helpers change only emailVerificationState through copy, keeping email, name,
         * location, image and account type as loaded.
         */
        private fun ProfileSettingsPresenterState.Loaded.withRequestingEmail(): ProfileSettingsPresenterState.Loaded {
            return this.copy(emailVerificationState = EmailVerificationState.RequestingEmail)
        }

        private fun ProfileSettingsPresenterState.Loaded.withEmailRequested(): ProfileSettingsPresenterState.Loaded {
            return this.copy(emailVerificationState = EmailVerificationState.EmailRequested)
        }

        private fun ProfileSettingsPresenterState.Loaded.withNonVerified(): ProfileSettingsPresenterState.Loaded {
            return this.copy(emailVerificationState = EmailVerificationState.NonVerified)
        }
    }
}
