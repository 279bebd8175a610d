/*
 * Runs a two-step phone verification screen: the first step offers a support number to call and a
 * continue button, and the second step takes a typed number to validate. Button taps become
 * throttled Rx streams on the main thread that call the presenter. The presenter answers through
 * the PhoneVerificationUI callbacks, which swap the layouts or show an error. The category id
 * given to with() travels as an intent extra and is passed to the presenter with the typed number,
 * and all subscriptions are disposed with the activity's destroy lifecycle.
 */
package com.alberio.verification.ui.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.fenlelia.android.extensions.activity.bindView
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.verification.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PhoneVerificationActivity : PresenterDrivenActivity<PhoneVerificationUI>(), PhoneVerificationUI {

    /**
     * Read from the intent extra that with() writes under EXTRA_CATEGORY_ID.
     */
    private val categoryId by stringExtra(EXTRA_CATEGORY_ID)

    private val presenter: PhoneVerificationPresenter by inject()

    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val phoneToCallButton: TextView by bindView(R.id.phoneToCall)
    private val verifyButton: MainButton by bindView(R.id.verifyButton)

    private val verificationLayout: LinearLayout by bindView(R.id.verification)
    private val phoneValidationLayout: LinearLayout by bindView(R.id.phoneValidation)
    private val phoneNumberEditText: EditText by bindView(R.id.phoneNumber)

    private val verificationBar: View by bindView(R.id.verificationBar)
    private val verificationNumber: TextView by bindView(R.id.verificationNumber)
    private val confirmationNumber: TextView by bindView(R.id.confirmationNumber)

    companion object {
        private const val EXTRA_CATEGORY_ID = "com.alberio.verification.ui.phone.PhoneVerificationActivity.categoryId"

        @JvmStatic
        fun with(context: Context, categoryId: String): Intent {
            val intent = Intent(context, PhoneVerificationActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any of the bound views above are touched.
        setContentView(R.layout.activity_phone_verification)
        setupToolbar()

        // throttleFirst lets the first tap through and drops any further taps within the next 500
        // ms, so a double tap dials once.
        phoneToCallButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByIgnoringErrors {
                try {
                    presenter.onPhoneToCallClicked()
                } catch (e: Exception) {
                    // Logs the exception before rethrowing it to the subscriber.
                    Timber.wtf(e)
                    throw e
                }
            }.disposeOnDestroyLifecycle(this)

        verifyButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByIgnoringErrors {
                try {
                    presenter.onContinueClicked()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }.disposeOnDestroyLifecycle(this)
    }

    /**
     * Switches to the second step by hiding the call layout and showing the number input.
     */
    override fun showValidateNumberScreen() {
        verificationLayout.hide()

        phoneValidationLayout.show()
        verificationNumber.text = ""
        // Restyles the step indicator: the first circle loses its number and gets the filled
        // drawable, while the bar and the second circle take the validation colour.
        verificationNumber.background = ContextCompat.getDrawable(
            this,
            R.drawable.verification_white_circle_with_border_filled
        )

        verificationBar.setBackgroundColor(ContextCompat.getColor(this, R.color.validation))
        confirmationNumber.setTextColor(ContextCompat.getColor(this, R.color.validation))
        confirmationNumber.background = ContextCompat.getDrawable(
            this,
            R.drawable.verification_white_circle_with_border
        )

        // The same button is relabelled and gets an extra click subscription that sends the text
        // typed at the moment of the tap.
        verifyButton.setText(R.string.label_verification_validate_phone_number)
        verifyButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByIgnoringErrors {
                try {
                    presenter.onValidatePhoneClicked(phoneNumberEditText.text.toString(), categoryId)
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }.disposeOnDestroyLifecycle(this)
    }

    /**
     * Supplies the base activity with the injected presenter and with this activity as its UI.
     */
    override fun providePresenter() = presenter

    override fun provideUi() = this

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // The toolbar back arrow acts like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Shows a long toast with a fixed default message, whatever error caused it.
     */
    override fun showValidatePhoneError() {
        val validatePhoneErrorToastLength = Toast.LENGTH_LONG
        Toast.makeText(
            this,
            R.string.validate_phone_error_default_message,
            validatePhoneErrorToastLength
        ).show()
    }
}
