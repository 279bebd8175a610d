/*
 * Runs the sign-up screen. It collects name, email, password and acceptance of the terms, and
 * reports each password edit to the presenter, which returns the policy results through
 * updatePasswordPolicy. A feature flag picks one of two flows. When account-type sign-up is on, a
 * Compose choice group picks the account type, the button is enabled only when the form is
 * complete, and onSignUpV2 is called. Otherwise onSignUpV1 is called, and the keyboard's done
 * action submits the form. The presenter drives field errors, the progress dialog, success and
 * closing through the SignUpUi methods, and the chosen account type survives recreation through
 * the saved-state bundle.
 */
package com.alberio.login.signinEmail.signup

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.widget.doAfterTextChanged
import com.fenlelia.android.extensions.fragment.bindView
import com.fenlelia.android.extensions.fragment.closeKeyboard
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.extensions.makeLinksClickable
import com.alberio.components.ui.extensions.safeSetContent
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.views.MaInputText
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.experiments.featureFlags.DisableSignUpWithAccountTypeFeatureFlag
import com.alberio.features.accounttypeconfirmation.ui.AccountType
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationChoiceGroup
import com.alberio.features.accounttypeconfirmation.ui.toDomain
import com.alberio.login.R
import com.alberio.login.signinEmail.signup.views.PasswordPolicyView
import com.alberio.navigation.AfterLoginAction
import org.koin.android.ext.android.inject

class SignUpFragment : BaseFragment<SignUpUi>(), SignUpUi {

    /**
     * Assigned only in onCreateView when the flag allows account types, so it may be read only on
     * paths guarded by isSignUpWithAccountTypeEnabled; any other read would throw because it is
     * uninitialized.
     */
    private lateinit var selectedAccountType: AccountType
    private var signUpProgressDialog: SignUpProgressDialog? = null
    private val signUpButton: MainButton by bindView(R.id.signup_button)
    private val signUpName: MaInputText by bindView(R.id.signup_name)
    private val signUpEmail: MaInputText by bindView(R.id.signup_email)
    private val signUpPassword: MaInputText by bindView(R.id.signup_password)
    private val signUpTerms: SwitchCompat by bindView(R.id.signup_terms)
    private val signUpTermsError: TextView by bindView(R.id.signup_terms_error)
    private val signupPasswordPolicy: PasswordPolicyView by bindView(R.id.signup_password_policy)
    private val signUpPresenter: SignUpPresenter by inject()

    private val disableSignUpWithAccountTypeFeatureFlag: DisableSignUpWithAccountTypeFeatureFlag by inject()

    /**
     * Lazy, so the flag is read once per fragment instance and every branch in this class sees the
     * same answer.
     */
    private val isSignUpWithAccountTypeEnabled by lazy {
        !disableSignUpWithAccountTypeFeatureFlag.isEnabled()
    }
    /**
     * Read from the arguments written by newInstance; null when no follow-up action was given.
     */
    private val afterLoginAction: AfterLoginAction? by nullableSerializableExtra(
        NAVIGATE_AFTER_EXTRA,
        AfterLoginAction::class.java
    )

    override val layout: Int = R.layout.fragment_sign_up
    override fun providePresenter(): BasePresenter<SignUpUi> = signUpPresenter
    override fun provideUi(): SignUpUi = this

    override fun showNameError(message: String) {
        signUpName.setError(message)
    }

    override fun showEmailError(message: String) {
        signUpEmail.setError(message)
    }

    override fun showPasswordError(message: String) {
        signUpPassword.setError(message)
    }

    /**
     * Marks the policy view and the password field together; passing false clears both.
     */
    override fun showPasswordPolicyError(show: Boolean) {
        signupPasswordPolicy.isError = show
        signUpPassword.error = if (show) getString(R.string.sign_up_password_policy_error) else null
    }

    override fun updatePasswordPolicy(
        charactersSuccess: Boolean,
        numberSuccess: Boolean,
        symbolSuccess: Boolean
    ) {
        signupPasswordPolicy.charactersSuccess = charactersSuccess
        signupPasswordPolicy.numberSuccess = numberSuccess
        signupPasswordPolicy.symbolSuccess = symbolSuccess
        // The three policy results feed isFormFulfilled, so the button state is recomputed after
        // each update.
        checkFormCompleted()
    }

    override fun showTermsError(message: String) {
        signUpTerms.setBackgroundResource(R.drawable.edittext_background_error)
        signUpTermsError.text = message
        signUpTermsError.visibility = View.VISIBLE
    }

    override fun showLoading() {
        // The dialog is kept in a field so that hideLoading and showAccountCreated can reach it
        // later.
        signUpProgressDialog = SignUpProgressDialog(holdContext).apply { show() }
    }

    override fun hideLoading() {
        signUpProgressDialog?.hide()
    }

    override fun showAccountCreated(email: String) {
        // The success state reuses the loading dialog, and dismissing it lets the presenter
        // continue. If showLoading never ran, the safe call does nothing.
        signUpProgressDialog?.showSuccess(
            email = email,
            onDismiss = { signUpPresenter.onDoneClicked() }
        )
    }

    override fun dismiss() {
        // Finishes the host activity, not just this fragment.
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        if (isSignUpWithAccountTypeEnabled) {
            // A null bundle on first creation gives None, so the button stays disabled until a
            // type is picked.
            selectedAccountType = savedInstanceState.getAccountType()
            val choiceGroup = view.findViewById<ComposeView>(R.id.compose_account_type_confirmation_choice_group)
            // Disposes the composition when the view lifecycle is destroyed, not when the fragment
            // is.
            choiceGroup.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            choiceGroup.safeSetContent {
                MATheme {
                    // Compose state starts from the restored field. The callback updates both: the
                    // state redraws the group, and the field is what save, form checks and submit
                    // read.
                    var selectedOption by remember { mutableStateOf(selectedAccountType) }
                    AccountTypeConfirmationChoiceGroup(
                        selectedAccountType = selectedOption,
                        onSelectedOption = {
                            selectedOption = it
                            selectedAccountType = it
                            checkFormCompleted()
                        },
                        modifier = Modifier.padding(top = 40.dp, bottom = 20.dp)
                    )
                }
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands the possibly null navigation action from the arguments to the presenter before the
        // presenter is started with this UI.
        signUpPresenter.setAfterLoginAction(afterLoginAction)
        super.onViewCreated(view, savedInstanceState)
        signUpPresenter.onCreate(this)
        // Name and email edits only re-check the form. Password edits go to the presenter, because
        // the policy flags change only through updatePasswordPolicy.
        signUpName.editText?.doAfterTextChanged { editable -> nameChanged(editable) }
        signUpEmail.editText?.doAfterTextChanged { editable -> emailChanged(editable) }
        signUpPassword.editText?.doAfterTextChanged { editable -> passwordChanged(editable) }

        signUpPassword.setOnEditorActionListener(::editorAction)

        // Renders the terms string as HTML so that it can contain links.
        signUpTerms.text = Html.fromHtml(getString(R.string.signup_terms_and_conditions_switch_text))
        signUpTerms.makeLinksClickable()

        signUpTerms.setOnClickListener(::termsClicked)
        signUpButton.setOnClickListener(::signUpClicked)
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the button on every resume, so restored text or switch state is reflected
        // even without an edit.
        checkFormCompleted()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved only under the flag, because otherwise selectedAccountType was never assigned.
        if (isSignUpWithAccountTypeEnabled) {
            outState.putAccountType()
        }
        super.onSaveInstanceState(outState)
    }

    private fun nameChanged(editable: Editable?) {
        checkFormCompleted()
    }

    private fun emailChanged(editable: Editable?) {
        checkFormCompleted()
    }

    private fun passwordChanged(editable: Editable?) = signUpPresenter.onPasswordChanged(editable.toString())

    /**
     * On done with the flag on, only the keyboard closes, since the button may be disabled. With
     * the flag off, a click is simulated to submit. Returning false leaves the event unconsumed.
     */
    private fun editorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (isSignUpWithAccountTypeEnabled) {
                closeKeyboard()
            } else {
                signUpButton.performClick()
            }
        }

        return false
    }

    private fun termsClicked(view: View) {
        checkFormCompleted()
    }

    private fun signUpClicked(view: View) {
        // Clears the previous attempt's errors first, so only the errors reported for this
        // submission show.
        hideErrorMessages()
        if (isSignUpWithAccountTypeEnabled) {
            signUpPresenter.onSignUpV2(
                name = signUpName.text.toString(),
                email = signUpEmail.text.toString(),
                password = signUpPassword.text.toString(),
                aceptedTermsAndConditions = signUpTerms.isChecked,
                accountType = selectedAccountType.toDomain()
            )
        } else {
            signUpPresenter.onSignUpV1(
                name = signUpName.text.toString(),
                email = signUpEmail.text.toString(),
                password = signUpPassword.text.toString(),
                aceptedTermsAndConditions = signUpTerms.isChecked
            )
        }
    }

    /**
     * With the flag off this does nothing, and the button keeps whatever enabled state the layout
     * gives it.
     */
    internal fun checkFormCompleted() {
        if (isSignUpWithAccountTypeEnabled) signUpButton.isEnabled = isFormFulfilled()
    }

    /**
     * For example, name "Ana", a filled email, all three policy flags true, Private and terms
     * checked gives true. A name of only spaces fails isNotBlank, and null text fails the "==
     * true" check.
     */
    private fun isFormFulfilled(): Boolean {
        return signUpName.text?.isNotBlank() == true
            && signUpEmail.text?.isNotBlank() == true
            && signupPasswordPolicy.charactersSuccess
            && signupPasswordPolicy.numberSuccess
            && signupPasswordPolicy.symbolSuccess
            && selectedAccountType != AccountType.None
            && signUpTerms.isChecked == true
    }

    // The account type is saved as 0 = none, 1 = private, 2 = professional
    private fun Bundle?.getAccountType(): AccountType {
        // A null bundle is a first creation. A missing key reads as 0, and any value other than 1
        // or 2 also maps to None.
        if (this == null) return AccountType.None
        return when (getInt("selectedAccountType", 0)) {
            1 -> AccountType.Private
            2 -> AccountType.Professional
            else -> AccountType.None
        }
    }

    /**
     * Inverse of getAccountType. Both must use the same key and number mapping, or a restored
     * screen loses the selection.
     */
    private fun Bundle.putAccountType() {
        putInt(
            "selectedAccountType",
            when (selectedAccountType) {
                AccountType.None -> 0
                AccountType.Private -> 1
                AccountType.Professional -> 2
            }
        )
    }

    /**
     * Resets every error indicator. INVISIBLE keeps the terms error's layout space, so the form
     * does not shift.
     */
    private fun hideErrorMessages() {
        signUpEmail.error = null
        signUpName.error = null
        signUpPassword.error = null
        signUpTerms.background = null
        signUpTermsError.visibility = View.INVISIBLE
    }

    companion object {

        private const val NAVIGATE_AFTER_EXTRA = "NAVIGATE_AFTER_EXTRA"

        @JvmStatic
        fun newInstance(afterLoginAction: AfterLoginAction?) = SignUpFragment().apply {
            val args = Bundle()
            // Stores the action, possibly null, under the key that afterLoginAction reads back.
            args.putSerializable(NAVIGATE_AFTER_EXTRA, afterLoginAction)
            arguments = args
        }
    }
}
