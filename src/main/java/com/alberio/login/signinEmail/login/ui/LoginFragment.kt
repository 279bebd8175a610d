/*
 * Runs the email login screen: it reads the email and password fields, hands them to
 * LoginPresenter, and implements LoginUi so the presenter can drive the screen. A click on the
 * login button, or Done on the password keyboard, clears old field errors and asks the presenter
 * to validate. The presenter then calls back: showLoading hides the form and opens a
 * LoginProgressDialog, hideLoading brings the form back, and showWelcome plays the dialog's
 * welcome animation. dismiss closes the dialog and finishes the hosting activity. The optional
 * after-login action arrives through newInstance's arguments and is passed to the presenter when
 * the view is created.
 */
package com.alberio.login.signinEmail.login.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.views.MaInputText
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.android.extensions.show
import com.alberio.core.base.BaseFragment
import com.alberio.core.ui.display.CustomViewErrorDisplayer
import com.alberio.login.R
import com.alberio.login.signinEmail.login.LoginPresenter
import com.alberio.login.signinEmail.login.LoginProgressDialog
import com.alberio.navigation.AfterLoginAction
import org.koin.android.ext.android.inject
import kotlin.jvm.JvmStatic

class LoginFragment : BaseFragment<LoginUi>(), LoginUi {

    private val layoutId = R.layout.fragment_login

    /**
     * Read under AFTER_EXTRA_KEY, the same key newInstance writes, and may be null.
     */
    private val afterLoginAction: AfterLoginAction? by nullableSerializableExtra(AFTER_EXTRA_KEY, AfterLoginAction::class.java)
    private val loginPresenter: LoginPresenter by inject()

    /**
     * Stays null until the first showLoading, so hideLoading, showWelcome and dismiss do nothing
     * to a dialog before then.
     */
    private var loginProgressDialog: LoginProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loginPresenter.setAfterLoginAction(afterLoginAction)
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        // Done on the password keyboard goes through the same click path as the login button.
        // Returning false leaves the event unconsumed, so the system's default handling still
        // runs.
        passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginBt.performClick()
            }
            false
        }
    }

    private fun initLayout() {
        loginBt.setOnClickListener {
            // Clears errors from the previous attempt so that only the new result can mark the
            // fields.
            hideErrorMessages()
            // Skips validation when the fragment is not attached to an activity.
            if (activity != null) {
                loginPresenter.validateCredentials(
                    emailEditText.text.toString(),
                    passwordEditText.text.toString()
                )
            }
        }

        forgottenPasswordBt.setOnClickListener {
            loginPresenter.onForgottenPasswordClick()
        }
    }

    private fun hideErrorMessages() {
        emailEditText.setError(null)
        passwordEditText.setError(null)
    }

    private fun showPasswordErrorWithMessage(message: String) {
        passwordEditText.setError(message)
    }

    /**
     * Throws IllegalStateException if this is read while the fragment is detached.
     */
    override val holdContext: Context
        get() = requireActivity()

    override val layout: Int get() = layoutId

    override fun providePresenter(): LoginPresenter = loginPresenter

    override fun showError(throwable: Throwable) {

        // Built with the unknown-reason login failure text and a callback that shows a given
        // message as the password field's error.
        val customViewErrorDisplayer = CustomViewErrorDisplayer(
            getString(R.string.dialog_message_login_failed_unknwon_reason)
        ) { showPasswordErrorWithMessage(it) }

        errorDispatcher.dispatchError(throwable, requireActivity(), customViewErrorDisplayer)
    }

    override fun showLoading() {
        // The form stays hidden behind the dialog until hideLoading shows it again.
        loginRootView.hide()
        // Each call creates a new dialog with the activity context and keeps only the newest one.
        loginProgressDialog = LoginProgressDialog(holdContext).apply {
            show()
        }
    }

    override fun hideLoading() {
        loginRootView.show()
        loginProgressDialog?.dismiss()
    }

    override fun showWelcome() {
        loginProgressDialog?.showWelcome()
    }

    override fun dismiss() {
        loginProgressDialog?.dismiss()
        // Ends the whole hosting activity, not just this fragment. The call is skipped if the
        // fragment is already detached.
        activity?.finish()
    }

    override fun provideUi(): LoginUi = this

    /**
     * Views are bound lazily by id, so they must be read only after the fragment's view exists.
     */
    private val loginRootView: ViewGroup by bindView(R.id.loginRootView)

    private val emailEditText: MaInputText by bindView(R.id.emailEditText)

    private val passwordEditText: MaInputText by bindView(R.id.passwordEditText)

    private val loginBt: View by bindView(R.id.loginBt)

    private val forgottenPasswordBt: View by bindView(R.id.forgottenPasswordBt)

    companion object {

        private const val AFTER_EXTRA_KEY = "NAVIGATE_AFTER_EXTRA"

        @JvmStatic
        fun newInstance(afterLoginAction: AfterLoginAction?): LoginFragment {
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(AFTER_EXTRA_KEY, afterLoginAction)
                }
            }
        }
    }
}
