/*
 * Shows a contact form with name, email, phone, message, an optional captcha and a terms switch.
 * It checks the required fields on the device and hands them to the injected ContactFormPresenter,
 * which drives the screen back through the ContactUi callbacks. The presenter is built lazily from
 * the ContactFormParams that buildIntent puts into the intent. Text watchers and the switch
 * listener only clear error marks as the user fixes a field; errors are set only when a send
 * attempt fails its checks. The presenter answers with fillData, showCaptcha, loading state, an
 * error snackbar, or one of two result methods that close the screen.
 */
package com.alberio.feature.contactForm.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat

import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.extensions.loadImage
import com.alberio.components.ui.extensions.makeLinksClickable
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.internalHideKeyboard
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.android.extensions.tryRequestFocus
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.feature.contactForm.ContactFormPresenter
import com.alberio.feature.contactForm.ContactUi
import com.alberio.feature.contactForm.R
import com.alberio.navigation.contact.ContactFormParams

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ContactFormActivity : PresenterDrivenActivity<ContactUi>(), ContactUi {

    companion object {

        /**
         * Key shared by buildIntent and the params delegate; both must use the same string or the
         * params can't be read back.
         */
        private const val PARAMS = "EmailContactActivity.params"

        @JvmStatic
        fun buildIntent(context: Context, contactFormParams: ContactFormParams): Intent {
            val intent = Intent(context, ContactFormActivity::class.java)
            intent.putExtra(PARAMS, contactFormParams)
            return intent
        }
    }

    private val toolbar: Toolbar by bindView(R.id.toolbar)

    private val nameGroup: LinearLayout by bindView(R.id.nameGroup)
    private val nameEditText: EditText by bindView(R.id.nameEditText)
    private val nameErrorText: TextView by bindView(R.id.nameError)

    private val emailGroup: LinearLayout by bindView(R.id.emailGroup)
    private val emailEditText: EditText by bindView(R.id.emailEditText)
    private val emailErrorText: TextView by bindView(R.id.emailError)

    private val phoneEditText: EditText by bindView(R.id.phoneEditText)

    private val messageGroup: LinearLayout by bindView(R.id.messageGroup)
    private val messageEditText: EditText by bindView(R.id.messageEditText)
    private val messageErrorText: TextView by bindView(R.id.messageError)
    private val messageEditTextCounter: TextView by bindView(R.id.messageEditTextCounter)

    private val captchaLayout: LinearLayout by bindView(R.id.captchaLayout)
    private val captchaImage: ImageView by bindView(R.id.captchaImage)
    private val captchaEditText: EditText by bindView(R.id.captchaEditText)

    private val contactTermsAndConditionsGroup: LinearLayout by bindView(R.id.contactTermsAndConditionsGroup)
    private val contactTermsAndConditions: SwitchCompat by bindView(R.id.contactTermsAndConditions)
    private val contactTermsAndConditionsError: TextView by bindView(R.id.contactTermsAndConditionsError)

    private val sendButton: Button by bindView(R.id.sendButton)

    private val progressLayout: LinearLayout by bindView(R.id.progressLayout)

    /**
     * Replaced by showCaptcha and sent unchanged alongside the typed captcha answer; it keeps its
     * initial value when no captcha was shown.
     */
    private var captchaCode: String = ""

    private val params: ContactFormParams by serializableExtra(PARAMS, ContactFormParams::class.java)

    /**
     * Koin resolves the presenter on first access and passes params to it, so the intent extra is
     * read at that moment, not when the activity is constructed.
     */
    private val contactFormPresenter: ContactFormPresenter by inject { parametersOf(params) }

    /**
     * Limit shown in the message counter. onCreate replaces this default with the resource value
     * as its last step, so counter updates fired before then use the default.
     */
    private var maxCharacters: Int = 3000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_form)
        setupToolbar()
        setupConditionsAndTermsView()
        // These watchers only clear error marks, and the message watcher also updates the counter;
        // none of them marks an error.
        messageEditText.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not in use
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onMessageFieldChanged(s)
                }

                override fun afterTextChanged(s: Editable?) {
                    // Not in use
                }
            }
        )
        nameEditText.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not in use
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onNameFieldChanged(s)
                }

                override fun afterTextChanged(s: Editable?) {
                    // Not in use
                }
            }
        )
        emailEditText.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not in use
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onEmailFieldChanged(s)
                }

                override fun afterTextChanged(s: Editable?) {
                    // Not in use
                }
            }
        )
        contactTermsAndConditions.setOnCheckedChangeListener { _, isChecked -> onTermsAndConditionsCheck(isChecked) }
        setupSendButton()
        maxCharacters = resources.getInteger(R.integer.email_contact_message_max_chars)
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // Going through the dispatcher lets any registered back callbacks run before the activity
        // closes.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupConditionsAndTermsView() {
        // The HTML label is turned into spans first, so that makeLinksClickable has links to make
        // tappable.
        contactTermsAndConditions.text =
            HtmlCompat.fromHtml(getString(R.string.terms_label_signup), HtmlCompat.FROM_HTML_MODE_LEGACY)
        contactTermsAndConditions.makeLinksClickable()
    }

    private fun setupSendButton() {
        sendButton.setOnClickListener {
            // Validation is repeated on every click, including clicks replayed by the retry action
            // in showError.
            internalHideKeyboard()
            // Errors are reset first, so a failed send shows only the problems that remain now.
            clearErrors()
            // showErrors repeats these same checks to decide which marks to show. isValidEmail
            // alone already rejects empty text, and the phone field is never checked.
            if (nameEditText.text.toString().isNotEmpty() &&
                emailEditText.text.toString().isNotEmpty() &&
                messageEditText.text.toString().isNotEmpty() &&
                isValidEmail() &&
                contactTermsAndConditions.isChecked
            ) {
                contactFormPresenter.onSendClicked(
                    name = nameEditText.text.toString(),
                    email = emailEditText.text.toString(),
                    phoneNumber = phoneEditText.text.toString(),
                    message = messageEditText.text.toString(),
                    captchaCode = captchaCode,
                    captchaValue = captchaEditText.text.toString()
                )
            } else {
                showErrors()
            }
        }
    }

    override fun providePresenter(): BasePresenter<ContactUi> = contactFormPresenter

    override fun provideUi(): ContactUi = this

    /**
     * setText fires the text watchers, so each filled field clears its error mark and the message
     * counter updates.
     */
    override fun fillData(email: String?, name: String?, phone: String?, sellerName: String?, message: String?) {
        nameEditText.setText(name)
        messageEditText.setText(message)
        emailEditText.setText(email)
        phoneEditText.setText(phone)
        // The seller name is appended directly after the headline string with nothing in between.
        toolbar.title = getString(R.string.email_contact_form_toolbar_headline) + sellerName
    }

    override fun showCaptcha(captchaCode: String, captchaURL: String) {
        // Stored so the next send passes this code together with what the user types into
        // captchaEditText.
        this.captchaCode = captchaCode
        captchaLayout.visibility = View.VISIBLE
        captchaImage.loadImage(captchaURL)
    }

    override fun showLoading() {
        internalHideKeyboard()
        progressLayout.show()
    }

    override fun hideLoading() {
        progressLayout.hide()
    }

    override fun showError(throwable: Throwable) {
        // The throwable is not shown; the retry action replays a send click, so validation runs
        // again on whatever the fields hold at that moment.
        SnackbarMessageDisplayer().showMessage(
            withActivity = this,
            message = R.string.dialog_message_generic_error.toTextValue(),
            actionMessage = R.string.dialog_action_retry.toTextValue(),
            actionCallback = { sendButton.performClick() }
        )
    }

    override fun sendResult() {
        Toast.makeText(this, R.string.email_sent_ok, Toast.LENGTH_LONG).show()
        // Plain RESULT_OK with no data. addFavoriteSuccess sets the same code but adds an extra.
        setResult(RESULT_OK)
        finish()
    }

    /** The lead also added the ad to the favourites: the caller reads it from the result, as from ContactFormActivityNew. */
    override fun addFavoriteSuccess() {
        Toast.makeText(this, R.string.email_sent_ok, Toast.LENGTH_LONG).show()
        // This boolean extra is the only thing that lets the caller tell this outcome apart from
        // sendResult.
        setResult(RESULT_OK, Intent().putExtra("LEAD_TO_FAVORITE_SUCCESS_RESULT", true))
        finish()
    }

    override fun acceptAndHideConditionsSwitch() {
        // Setting the check fires the change listener, which clears any terms error. The switch
        // stays checked while hidden, so the send condition still passes.
        contactTermsAndConditions.isChecked = true
        contactTermsAndConditions.hide()
    }

    private fun clearErrors() {
        clearNameErrors()
        clearEmailErrors()
        clearMessageErrors()
        clearTermsAndConditionsError()
    }

    private fun clearNameErrors() {
        nameGroup.setBackgroundResource(R.drawable.edittext_background_selector)
        nameErrorText.hide()
    }

    private fun clearEmailErrors() {
        emailGroup.setBackgroundResource(R.drawable.edittext_background_selector)
        emailErrorText.hide()
    }

    private fun clearMessageErrors() {
        messageGroup.setBackgroundResource(R.drawable.edittext_background_selector)
        messageErrorText.hide()
    }

    private fun clearTermsAndConditionsError() {
        // Unlike the text groups, which go back to the selector drawable, this group normally has
        // no background, so clearing the error removes the background entirely.
        contactTermsAndConditionsGroup.background = null
        contactTermsAndConditionsError.hide()
    }

    private fun onMessageFieldChanged(text: CharSequence?) {
        text?.let {
            // The counter is updated only while the text fits. With a limit of 500, typing 120
            // characters shows "120/500"; going past 500 leaves the counter at its last value.
            if (it.length <= maxCharacters) {
                messageEditTextCounter.text = "${it.length}/$maxCharacters"
            }
            // Emptying the field does not bring the error back; that only happens on the next send
            // attempt.
            if (it.isNotEmpty()) {
                clearMessageErrors()
            }
        }
    }

    private fun onNameFieldChanged(text: CharSequence?) {
        text?.let {
            if (it.isNotEmpty()) {
                clearNameErrors()
            }
        }
    }

    private fun onEmailFieldChanged(text: CharSequence?) {
        text?.let {
            if (it.isNotEmpty()) {
                clearEmailErrors()
            }
        }
    }

    private fun onTermsAndConditionsCheck(isChecked: Boolean) {
        if (isChecked) {
            clearTermsAndConditionsError()
        }
    }

    /**
     * Each failing check calls tryRequestFocus in turn, from the terms switch up to name, so the
     * last failing field in this order, the one nearest the top of the form, gets the final focus
     * request.
     */
    private fun showErrors() {
        if (!contactTermsAndConditions.isChecked) {
            showTermsAndConditionsError()
        }
        if (messageEditText.text.toString().isEmpty()) {
            showMessageNotFilledError()
        }
        if (emailEditText.text.toString().isEmpty()) {
            showEmailNotFilledError()
        } else if (!isValidEmail()) {
            showInvalidEmailError()
        }
        if (nameEditText.text.toString().isEmpty()) {
            showNameNotFilledError()
        }
    }

    private fun isValidEmail(): Boolean {
        val emailAdress = emailEditText.text.toString()
        // Uses the platform's email pattern, so text without an @, such as "ana.mail.com", fails.
        return Patterns.EMAIL_ADDRESS.matcher(emailAdress).matches()
    }

    private fun showNameNotFilledError() {
        nameErrorText.show()
        nameEditText.tryRequestFocus()
        nameGroup.setBackgroundResource(R.drawable.edittext_background_error)
    }

    private fun showEmailNotFilledError() {
        // The text is set on every call because showInvalidEmailError writes a different message
        // into the same view.
        emailErrorText.setText(R.string.contact_email_error_text)
        emailErrorText.show()
        emailEditText.tryRequestFocus()
        emailGroup.setBackgroundResource(R.drawable.edittext_background_error)
    }

    private fun showInvalidEmailError() {
        emailErrorText.setText(R.string.contact_email_format_error_text)
        emailErrorText.show()
        emailEditText.tryRequestFocus()
        emailGroup.setBackgroundResource(R.drawable.edittext_background_error)
    }

    private fun showMessageNotFilledError() {
        messageErrorText.show()
        messageEditText.tryRequestFocus()
        messageGroup.setBackgroundResource(R.drawable.edittext_background_error)
    }

    private fun showTermsAndConditionsError() {
        contactTermsAndConditionsError.show()
        contactTermsAndConditions.tryRequestFocus()
        contactTermsAndConditionsGroup.setBackgroundResource(R.drawable.edittext_background_error)
    }
}
