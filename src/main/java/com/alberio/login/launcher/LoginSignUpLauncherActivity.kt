/*
 * Shows the login/sign-up launcher screen in Compose and connects it to an injected presenter,
 * which receives the optional after-login action from the launching Intent. When the presenter
 * asks for terms, the activity opens one of two consent screens, chosen by a feature flag. It then
 * reports the outcome back to the presenter: acceptance, with an account type only when the flag
 * is off, or rejection. Dismissing the screen tracks a close event and finishes the activity.
 */
package com.alberio.login.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.experiments.featureFlags.DisableSignUpWithAccountTypeFeatureFlag
import com.alberio.login.launcher.ui.LoginSignUpUi
import com.alberio.login.launcher.ui.SocialSignUpConditionsActivity
import com.alberio.login.launcher.ui.SocialSignUpConsentsActivity
import com.alberio.navigation.AfterLoginAction
import com.alberio.profile.data.AccountType
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.login.LoginSignUpLauncherClosed
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LoginSignUpLauncherActivity : PresenterDrivenActivity<LoginSignUpUi>(), LoginSignUpUi {

    private val afterLoginAction: AfterLoginAction? by nullableSerializableExtra(NAVIGATE_AFTER_EXTRA, AfterLoginAction::class.java)

    private val trackingDispatcher: TrackingDispatcher by inject()
    /**
     * The presenter is created lazily with the after-login action as its parameter, so the Intent
     * extra is read on first use.
     */
    private val presenter: LoginSignUpPresenter by inject { parametersOf(afterLoginAction) }

    private val disableSignUpWithAccountTypeFeatureFlag: DisableSignUpWithAccountTypeFeatureFlag by inject()
    /**
     * The flag is read once and cached, so the screen that is launched and the handling of its
     * result follow the same branch.
     */
    private val isSignUpWithAccountTypeDisabled by lazy { disableSignUpWithAccountTypeFeatureFlag.isEnabled() }

    /**
     * The result callback is registered at construction because activity-result registration must
     * happen before the activity starts.
     */
    private val conditionsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val accountType = if (isSignUpWithAccountTypeDisabled) {
                    null
                } else {
                    // With the flag off, the conditions screen returns the chosen account type
                    // under this key.
                    result.data?.getSerializableExtra("ACCOUNT_TYPE_KEY") as AccountType
                }
                presenter.onConditionsAccepted(accountType)
            } else {
                // Any result other than RESULT_OK, including a back-press cancel, counts as
                // rejection.
                presenter.onConditionsRejected()
            }
        }

    override fun providePresenter(): BasePresenter<LoginSignUpUi> = presenter
    override fun provideUi(): LoginSignUpUi = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                // Closing from the screen goes through dismiss, so the close event is tracked
                // before the activity finishes.
                LoginSignUpLauncherScreen(presenter, afterLoginAction, { dismiss() })
            }
        }
    }

    override fun showTermsAndConditions() {
        if (isSignUpWithAccountTypeDisabled) {
            conditionsResultLauncher.launch(SocialSignUpConsentsActivity.newIntent(this))
        } else {
            conditionsResultLauncher.launch(SocialSignUpConditionsActivity.newIntent(this))
        }
    }

    override fun dismiss() {
        trackingDispatcher.trackEvent(LoginSignUpLauncherClosed)
        finish()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    companion object {
        private const val NAVIGATE_AFTER_EXTRA = "NAVIGATE_AFTER_EXTRA"

        /**
         * The action is optional; it is stored as an extra and read back into afterLoginAction.
         */
        fun newIntent(context: Context, afterLoginAction: AfterLoginAction? = null): Intent {
            return Intent(context, LoginSignUpLauncherActivity::class.java).apply {
                putExtra(NAVIGATE_AFTER_EXTRA, afterLoginAction)
            }
        }
    }
}
