/*
 * Runs an email sign-up form. The form state lives in a SavedStateHandle and is exposed as a
 * StateFlow. Each UI interaction writes a new immutable copy of that state through updateState.
 * onSignUp first checks the fields locally and only calls the sign-up use case when none fail,
 * with a feature flag choosing between the call without and with an account type. On success it
 * marks the user signed up, saves the credentials and tracks the event. On failure it logs and
 * tracks the server error names and writes those errors back onto the matching fields.
 */
package com.alberio.login.signinEmail.signup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.launchCatching
import com.alberio.core.android.extensions.toList
import com.alberio.core.validators.EmailValidator
import com.alberio.experiments.featureFlags.DisableSignUpWithAccountTypeFeatureFlag
import com.alberio.features.accounttypeconfirmation.ui.AccountType
import com.alberio.features.accounttypeconfirmation.ui.toDomain
import com.alberio.login.signinEmail.signup.ui.SignUpInteractions
import com.alberio.login.smartlock.SaveSmartLockCredentialsUseCase
import com.alberio.navigation.AfterLoginAction
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.login.LoginEmailFormEvent
import com.alberio.user.services.EmailAlreadyExistsSignUpApiError
import com.alberio.user.services.GenericSignUpApiError
import com.alberio.user.services.InvalidEmailSignUpApiError
import com.alberio.user.services.InvalidNameSizeSignUpApiError
import com.alberio.user.services.InvalidPasswordSignUpApiError
import com.alberio.user.services.SignUpErrorException
import com.alberio.user.services.UnAcceptedConsentSignUpApiError
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class SignUpViewModel(
    private val signUpUseCase: SignUpUseCase,
    private val saveSmartLockCredentialsUseCase: SaveSmartLockCredentialsUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val savedStateHandle: SavedStateHandle,
    private val disableSignUpWithAccountTypeFeatureFlag: DisableSignUpWithAccountTypeFeatureFlag
) : ViewModel(), SignUpInteractions {

    /**
     * The state is stored in the SavedStateHandle under a fixed key, so it is restored with the
     * handle. getStateFlow emits again each time updateState writes that key, and it starts from a
     * default SignUpUiState when nothing was saved.
     */
    val uiStateFlow: StateFlow<SignUpUiState> =
        savedStateHandle.getStateFlow(SIGN_UP_SAVED_UI_STATE_KEY, SignUpUiState())

    /**
     * This is the only writer of the form state, so every change goes through the saved key and
     * reaches uiStateFlow.
     */
    private fun updateState(newState: SignUpUiState) {
        savedStateHandle[SIGN_UP_SAVED_UI_STATE_KEY] = newState
    }

    /**
     * Reads the latest emitted value on each access. Code that calls updateState and then reads
     * state again therefore sees its own write.
     */
    private val state: SignUpUiState
        get() = uiStateFlow.value

    /**
     * A conflated channel keeps only the newest undelivered event. receiveAsFlow hands each event
     * to a single collector.
     */
    private val eventChannel = Channel<SignUpEvent>(Channel.CONFLATED)
    val events: Flow<SignUpEvent> = eventChannel.receiveAsFlow()

    /**
     * This is null when the key was never set in the saved state.
     */
    private val afterLoginAction: AfterLoginAction? = savedStateHandle["NAVIGATE_AFTER_EXTRA"]

    /**
     * Each field yields Empty, Format or null. The blank check runs before the format check, so a
     * name of only spaces reports Empty rather than Format. Unchecked terms give Empty.
     */
    private fun calculateFieldErrors(): SignUpError {
        val termsError = if (state.signUpTermsChecked) null else FieldError.Empty
        val emailError =
            when {
                state.email.isBlank() -> FieldError.Empty
                !checkEmailFormat(state.email) -> FieldError.Format
                else -> null
            }

        val nameError =
            when {
                state.name.isBlank() -> FieldError.Empty
                !checkNameFormat(state.name) -> FieldError.Format
                else -> null
            }

        val passwordError =
            when {
                state.password.isBlank() -> FieldError.Empty
                // Uses the passwordFieldFormat stored by onPasswordChanged rather than checking
                // the password again here.
                !state.passwordFieldFormat.success -> FieldError.Format
                else -> null
            }

        return SignUpError(
            termsError = termsError,
            emailError = emailError,
            nameError = nameError,
            passwordError = passwordError
        )
    }

    /**
     * Length only: "abc12345" has 8 characters and passes.
     */
    private fun checkCharactersPasswordPolicy(password: String): Boolean {
        return password.length >= 8
    }

    private fun checkEmailFormat(email: String): Boolean {
        return EmailValidator.isValidEmail(email)
    }

    /**
     * Up to three digits are allowed: "Ana123" passes, while "Ana1234", with four digits, fails.
     */
    private fun checkNameFormat(name: String): Boolean {
        val numberOfDigitsInName = name.count { it.isDigit() }
        return numberOfDigitsInName <= 3
    }

    private fun checkNumbersPasswordPolicy(password: String): Boolean {
        return password.any { it.isDigit() }
    }

    /**
     * Any character that is not a letter or digit counts, including a space or an underscore, so
     * "pass word" passes.
     */
    private fun checkSymbolsPasswordPolicy(password: String): Boolean {
        return password.any { !it.isLetterOrDigit() }
    }

    companion object {
        private const val SIGN_UP_SAVED_UI_STATE_KEY = "signUpSavedUiStateKey"
    }

    @Suppress("ComplexMethod")
    private fun showError(throwable: Throwable) {
        // Each update in the loop rebuilds from the current state, so errors set by earlier list
        // items are kept. When both email errors appear, the later one in the list replaces the
        // earlier.
        viewModelScope.launch {
            if (throwable is SignUpErrorException) {
                throwable.errorsList.forEach { signUpApiError ->
                    updateState(
                        when (signUpApiError) {
                            UnAcceptedConsentSignUpApiError -> {
                                state.copy(
                                    signUpError = state.signUpError.copy(
                                        termsError = FieldError.Server(
                                            signUpApiError.message
                                        )
                                    )
                                )
                            }
                            InvalidEmailSignUpApiError -> {
                                state.copy(
                                    signUpError = state.signUpError.copy(
                                        emailError = FieldError.Server(
                                            signUpApiError.message
                                        )
                                    )
                                )
                            }
                            InvalidNameSizeSignUpApiError -> {
                                state.copy(
                                    signUpError = state.signUpError.copy(
                                        nameError = FieldError.Server(
                                            signUpApiError.message
                                        )
                                    )
                                )
                            }
                            InvalidPasswordSignUpApiError -> {
                                state.copy(
                                    signUpError = state.signUpError.copy(
                                        passwordError = FieldError.Server(
                                            signUpApiError.message
                                        )
                                    )
                                )
                            }
                            EmailAlreadyExistsSignUpApiError -> {
                                state.copy(
                                    signUpError = state.signUpError.copy(
                                        emailError = FieldError.Server(
                                            signUpApiError.message
                                        )
                                    )
                                )
                            }
                            // Here the whole throwable goes into error rather than onto a single
                            // field.
                            GenericSignUpApiError -> {
                                state.copy(error = throwable)
                            }
                        }
                    )
                }
            } else {
                // Failures other than SignUpErrorException have no field mapping, so they are
                // stored as a general error.
                updateState(state.copy(error = throwable))
            }
        }
    }

    private fun trackFormError(throwable: Throwable) {
        // A SignUpErrorException yields one name per API error. Any other throwable is tracked as
        // the single entry "Unknown".
        val formErrors = (throwable as? SignUpErrorException)?.let(::getFormErrors) ?: "Unknown".toList<String>()
        trackingDispatcher.trackEvent(LoginEmailFormEvent.Error(LoginEmailFormEvent.FormName.SIGN_UP, formErrors))
    }

    /**
     * Keeps the list order and any duplicates, one fixed name per error.
     */
    @Suppress("ComplexMethod")
    private fun getFormErrors(signUpErrorException: SignUpErrorException): List<String> =
        signUpErrorException.errorsList.map { apiError ->
            when (apiError) {
                UnAcceptedConsentSignUpApiError -> "UnAcceptedConsentSignUpApiError"
                InvalidEmailSignUpApiError -> "InvalidEmailSignUpApiError"
                InvalidNameSizeSignUpApiError -> "InvalidNameSizeSignUpApiError"
                InvalidPasswordSignUpApiError -> "InvalidPasswordSignUpApiError"
                EmailAlreadyExistsSignUpApiError -> "EmailAlreadyExistsSignUpApiError"
                GenericSignUpApiError -> "GenericSignUpApiError"
            }
        }

    override fun onCurrentAccountTypeChanged(currentAccountType: AccountType) {
        updateState(state.copy(currentAccountType = currentAccountType))
    }

    /**
     * Clears just the email error so its message goes away while the user types. Errors on other
     * fields stay until the next submit.
     */
    override fun onEmailChanged(email: String) {
        updateState(
            state.copy(
                email = email,
                signUpError = state.signUpError.copy(
                    emailError = null
                )
            )
        )
    }

    override fun onNameChanged(name: String) {
        updateState(
            state.copy(
                name = name,
                signUpError = state.signUpError.copy(
                    nameError = null
                )
            )
        )
    }

    /**
     * All three password policies are checked on every change and passed in order as characters,
     * numbers and symbols. For example, "abcdefgh" gives true, false, false.
     */
    override fun onPasswordChanged(password: String) {
        updateState(
            state.copy(
                password = password,
                passwordFieldFormat = PasswordFieldFormat(
                    checkCharactersPasswordPolicy(password),
                    checkNumbersPasswordPolicy(password),
                    checkSymbolsPasswordPolicy(password)
                ),
                signUpError = state.signUpError.copy(
                    passwordError = null
                )
            )
        )
    }

    /**
     * The local check runs first. The network call starts only when calculateFieldErrors finds
     * nothing.
     */
    override fun onSignUp() {
        updateState(state.copy(signUpError = calculateFieldErrors()))
        // Returns without a request when any field has an error, leaving those errors shown in the
        // state.
        if (state.signUpError.hasError) return
        // On failure this logs the error, tracks the error names, maps the errors into state and
        // then clears isLoading.
        viewModelScope.launchCatching(
            onError = { error ->
                Timber.e(error)
                trackFormError(error)
                showError(error)
                updateState(state.copy(isLoading = false))
            }
        ) {
            updateState(state.copy(isLoading = true))
            // With the flag enabled, signUpV1 sends no account type. Otherwise signUpV2 also sends
            // the chosen account type. await suspends until the Rx call finishes or throws, and a
            // throw goes to onError.
            if (disableSignUpWithAccountTypeFeatureFlag.isEnabled()) {
                signUpUseCase.signUpV1(
                    state.name,
                    state.email,
                    state.password,
                    state.signUpTermsChecked
                ).await()
            } else {
                signUpUseCase.signUpV2(
                    state.name,
                    state.email,
                    state.password,
                    state.signUpTermsChecked,
                    state.currentAccountType.toDomain()
                ).await()
            }
            // Reached only after the sign-up call returns without throwing. The credentials saved
            // next are read from the state at this point.
            updateState(state.copy(isSuccess = true))
            saveSmartLockCredentialsUseCase.save(state.name, state.email, state.password)
            trackingDispatcher.trackEvent(LoginEmailFormEvent.Success(LoginEmailFormEvent.FormName.SIGN_UP))
        }
    }

    /**
     * Only stores the flag. A terms error already shown stays until onSignUp runs
     * calculateFieldErrors again.
     */
    override fun onTermsChecked(checked: Boolean) {
        updateState(state.copy(signUpTermsChecked = checked))
    }
}
