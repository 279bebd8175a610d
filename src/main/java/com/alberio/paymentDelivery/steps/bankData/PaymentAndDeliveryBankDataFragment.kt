/*
 * Shows a two-field bank form for a name and an IBAN, and forwards user actions to the injected
 * presenter. A click on continue passes both current field texts to the presenter. The presenter
 * then drives this view through the Ui methods here: showing or clearing field errors, toggling
 * the button's loading state, or handing the confirmed BankData to the hosting activity. Every
 * text edit also notifies the presenter, so it can react while the fields are being filled.
 */
package com.alberio.paymentDelivery.steps.bankData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.views.MaInputText
import com.alberio.core.android.extensions.onClick
import com.alberio.core.base.PresenterDrivenFragment
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.steps.NextButtonLoadingAware

import org.koin.android.ext.android.inject

class PaymentAndDeliveryBankDataFragment :
    PresenterDrivenFragment<PaymentAndDeliveryBankDataUi>(),
    PaymentAndDeliveryBankDataUi,
    NextButtonLoadingAware {

    val name: MaInputText by bindView(R.id.pdBankName)
    val bankNumber: MaInputText by bindView(R.id.pdBankNumber)
    val continueButton: MainButton by bindView(R.id.pdBankContinueButton)
    val toolbar: Toolbar by bindView(R.id.toolbar)
    val presenter: PaymentAndDeliveryBankDataPresenter by inject()

    /**
     * Prefills the form; the iban argument goes into the bankNumber field, so that field always
     * holds the IBAN text.
     */
    override fun fillForm(name: String, iban: String) {
        this.name.text = name
        this.bankNumber.text = iban
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_payment_delivery_bank_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar back is routed through the activity's onBackPressed, so a host such as
        // PaymentAndDeliveryBankDataActivity decides whether to pop the fragment or finish.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        continueButton.onClick {
            presenter.onContinueClicked(name.text, bankNumber.text)
        }
        listenFieldChanges(name, bankNumber)
    }

    override fun showMissingName() = name.showRequiredValueError()

    override fun showMissingBankNumber() = bankNumber.showRequiredValueError()

    /**
     * Missing values use the component's built-in required error, but an invalid IBAN sets its own
     * string resource as the field error.
     */
    override fun showInvalidBankNumber() {
        bankNumber.error = getString(R.string.payment_delivery_bank_iban_invalid)
    }

    /**
     * Setting both errors to null clears any message left from an earlier validation pass.
     */
    override fun hideAllErrors() {
        name.error = null
        bankNumber.error = null
    }

    /**
     * The result is delivered only when the host activity implements
     * PaymentAndDeliveryBankDataListener. With any other host the safe cast yields null and the
     * data goes nowhere.
     */
    override fun sendResult(bankData: BankData) {
        (activity as? PaymentAndDeliveryBankDataListener)?.onBankDataConfirmed(bankData)
    }

    override fun showNextButtonLoading() {
        continueButton.showLoading()
    }

    override fun hideNextButtonLoading() {
        continueButton.hideLoading()
    }

    /**
     * Each field passed in gets a listener that calls presenter.onFieldFilled after every edit. It
     * is called from onViewCreated, once the bound views exist.
     */
    fun listenFieldChanges(vararg fields: MaInputText) {
        fields.forEach { field ->
            field.doAfterTextChanged { presenter.onFieldFilled() }
        }
    }

    override fun providePresenter() = presenter

    override fun provideUi() = this

    companion object {
        fun getInstance() = PaymentAndDeliveryBankDataFragment()
    }
}
