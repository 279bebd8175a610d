/*
 * Drives the login and sign-up launcher screen and reports tracking events as the user moves
 * through it. Attaching starts a background session id fetch. A Google sign-in result is
 * unwrapped, and its id token and given name are stored and passed to the Google login use case.
 * That call either succeeds, which runs the pending after-login action or opens app start, or asks
 * for consents, after which onConditionsAccepted retries with the stored token and consent
 * approved. Token and name are written to state storage and read back on recreation so that retry
 * still works.
 */
package com.alberio.login.launcher

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterStateStorage
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.showAndHideLoading
import com.alberio.coroutines.DispatchersProvider
import com.alberio.login.generateSessionId.domain.usecase.RetrieveTmxSessionIdUseCase
import com.alberio.login.launcher.ui.LoginSignUpUi
import com.alberio.login.navigation.RunAfterLoginActionUseCase
import com.alberio.navigation.AfterLoginAction
import com.alberio.navigation.Navigator
import com.alberio.profile.data.AccountType
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.login.LoginEmailFormEvent
import com.alberio.tracking.events.login.LoginSignUpLauncherClosed
import com.alberio.tracking.events.login.SocialLoginConsentsClickedEvent
import com.alberio.tracking.events.login.SocialLoginConsentsDeniedClickedEvent
import com.alberio.tracking.events.login.SocialLoginErrorEvent
import com.alberio.tracking.events.login.SocialLoginStartedEvent
import com.alberio.tracking.events.login.SocialLoginSuccessEvent
import com.alberio.tracking.screens.SignUpLoginLauncherScreen
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxCompletable
import timber.log.Timber

internal class LoginSignUpPresenter(
    private val afterLoginAction: AfterLoginAction?,
    private val navigator: Navigator,
    private val runAfterLoginActionUseCase: RunAfterLoginActionUseCase,
    private val loginWithGoogleUseCase: LoginWithGoogleUseCase,
    private val trackingDispatcher: TrackingDispatcher,
    private val retrieveTmxSessionIdUseCase: RetrieveTmxSessionIdUseCase
) : BasePresenter<LoginSignUpUi>(), LoginSignUpLauncherInteractions {

    /**
     * Set only when Google sign-in returns a token, and read later by onConditionsAccepted, so the
     * consent retry depends on it surviving recreation.
     */
    private var idToken: String? = null
    /**
     * Given name from the Google account; may be null, in which case an empty string is sent to
     * the login use case.
     */
    private var userName: String? = null

    private fun onLoginSuccess() {
        // Local copy of the nullable property so the null check smart-casts.
        val afterLoginAction = afterLoginAction
        if (afterLoginAction != null) {
            performAfterLoginAction(afterLoginAction)
        } else {
            navigator.navigateToAppStart(view)
        }
    }

    private fun performAfterLoginAction(afterLoginAction: AfterLoginAction) {
        // Wraps the suspending use case in a Completable; completion dismisses the view, failure
        // shows the error, and the subscription is disposed when the presenter is destroyed.
        rxCompletable { runAfterLoginActionUseCase.execute(afterLoginAction, view) }
            .applySchedulers()
            .logErrorsInTimber()
            .subscribeBy(
                onError = view::showError,
                onComplete = view::dismiss
            )
            .disposeOnDestroy()
    }

    /**
     * The defaults make the first attempt without consent or account type; the retry after the
     * terms screen passes true and the selected type.
     */
    private fun performSocialLogin(
        token: String,
        isConsentApproved: Boolean = false,
        accountType: AccountType? = null
    ) {
        loginWithGoogleUseCase(
            idToken = token,
            name = userName.orEmpty(),
            isConsentApproved = isConsentApproved,
            contextHolder = view,
            accountType = accountType
        )
            .applySchedulers()
            .showAndHideLoading(view)
            .subscribeBy(
                onSuccess = ::onSocialLoginResult,
                onError = ::onSocialLoginError
            )
            .disposeOnDestroy()
    }

    // Fetches the TMX session id in the background
    private fun performTmxProfiling() {
        // Runs in the presenter coroutine scope rather than the Rx disposables, and its result is
        // not used here.
        DispatchersProvider.presenterScope().launch {
            retrieveTmxSessionIdUseCase()
        }
    }

    /**
     * The when is the function's expression, so every LoginResult value must be handled;
     * CONSENTS_REQUIRED shows the terms, whose answer returns through onConditionsAccepted or
     * onConditionsRejected.
     */
    private fun onSocialLoginResult(result: LoginWithGoogleUseCase.LoginResult) = when (result) {
        LoginWithGoogleUseCase.LoginResult.SUCCESS -> onLoginSuccess()
        LoginWithGoogleUseCase.LoginResult.CONSENTS_REQUIRED -> view.showTermsAndConditions()
    }

    private fun onSocialLoginError(error: Throwable) {
        // Errors without a message are tracked as "Unknown error".
        trackingDispatcher.trackEvent(SocialLoginErrorEvent(error.message ?: "Unknown error"))
        view.showError(error)
    }

    override fun onAttach() {
        performTmxProfiling()
    }

    fun onConditionsAccepted(selectedAccountType: AccountType?) {
        trackingDispatcher.trackEvent(SocialLoginConsentsClickedEvent)
        val idToken = idToken
        if (idToken != null) {
            performSocialLogin(
                token = idToken,
                isConsentApproved = true,
                accountType = selectedAccountType
            )
        } else {
            // With no stored token the consent retry cannot run, so the user sees an error and it
            // is logged via Timber.wtf.
            view.showError(TokenNotFoundException())
            Timber.wtf(TokenNotFoundException())
        }
    }

    fun onConditionsRejected() {
        // Rejecting only tracks the event; the stored token and name are kept and the view stays
        // open.
        trackingDispatcher.trackEvent(SocialLoginConsentsDeniedClickedEvent)
    }

    override fun onGoogleLoginClicked() {
        trackingDispatcher.trackEvent(SocialLoginStartedEvent)
    }

    override fun onLoginWithEmailClicked() {
        trackingDispatcher.trackEvent(LoginEmailFormEvent.Started)
        navigator.navigateToLoginWithEmail(view, afterLoginAction)
        view.dismiss()
    }

    override fun onRecreate(presenterStateStorage: PresenterStateStorage) {
        // nullIfEmpty undoes the orEmpty in onSaveState, so a value that was null when saved is
        // restored as null.
        idToken = presenterStateStorage.readString(ID_TOKEN_ARG).nullIfEmpty()
        userName = presenterStateStorage.readString(NAME_ARG).nullIfEmpty()
    }

    override fun onSaveState(presenterStateStorage: PresenterStateStorage) {
        presenterStateStorage.write(mapOf(ID_TOKEN_ARG to idToken.orEmpty(), NAME_ARG to userName.orEmpty()))
    }

    override fun onScreenStopView() {
        trackingDispatcher.trackEvent(LoginSignUpLauncherClosed)
    }

    override fun onScreenView() {
        trackingDispatcher.trackScreen(SignUpLoginLauncherScreen)
    }

    override fun userGoogleSignedIn(task: Task<GoogleSignInAccount>) {
        val account = try {
            // getResult throws ApiException on a failed sign-in; its status code is tracked and
            // logged, the error shown, and the method returns before any state changes.
            task.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            trackingDispatcher.trackEvent(SocialLoginErrorEvent(e.statusCode.toString()))
            Timber.e(e, "Google signInResult:failed code=${e.statusCode}")
            view.showError(e)
            return
        }
        val idToken = account.idToken
        // A missing token is reported like a failure and nothing is stored.
        if (idToken != null) {
            // Saved before the login call so a later consent retry can reuse it.
            this.idToken = idToken
            this.userName = account.givenName
            trackingDispatcher.trackEvent(SocialLoginSuccessEvent)
            performSocialLogin(idToken)
        } else {
            trackingDispatcher.trackEvent(SocialLoginErrorEvent("Token not found"))
            view.showError(TokenNotFoundException())
            Timber.wtf(TokenNotFoundException())
        }
    }

    private companion object {
        private const val ID_TOKEN_ARG = "ID_TOKEN_ARG"
        private const val NAME_ARG = "NAME_ARG"
    }
}
