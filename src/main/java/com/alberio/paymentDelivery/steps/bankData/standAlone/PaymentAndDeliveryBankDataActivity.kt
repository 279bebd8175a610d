/*
 * Hosts the bank data form fragment in a bottom sheet and returns the confirmed name and IBAN to
 * its caller as an activity result. On first creation it expands the sheet and adds the form to
 * the back stack. On recreation it only re-expands the sheet and relies on the fragment manager to
 * restore the fragment.
 */
package com.alberio.paymentDelivery.steps.bankData.standAlone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alberio.components.ui.BottomSheetActivity
import com.alberio.core.BackButtonAwareComponent
import com.alberio.core.android.extensions.intentOf
import com.alberio.core.base.BaseUi
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.steps.bankData.PaymentAndDeliveryBankDataFragment
import com.alberio.paymentDelivery.steps.bankData.PaymentAndDeliveryBankDataListener

import org.koin.android.ext.android.inject

class PaymentAndDeliveryBankDataActivity :
    BottomSheetActivity(), BaseUi, PaymentAndDeliveryBankDataListener {

    val presenter: PaymentAndDeliveryBankDataBottomSheetPresenter by inject()

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.paymentDeliveryContainer)
        // The fragment in the container gets the first chance to consume back. The activity
        // handles it only if that fragment is absent, is not a BackButtonAwareComponent, or
        // returns false.
        if (null == currentFragment || currentFragment !is BackButtonAwareComponent || !currentFragment.onBackButtonPressed()) {
            // The form is pushed as the first back-stack entry, so with one entry or fewer the
            // activity finishes instead of popping to an empty container.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The result intent carries the extras "NAME" and "IBAN", then the sheet closes.
     */
    override fun onBankDataConfirmed(bankData: BankData) {
        setResult(
            intentOf(
                "NAME" to bankData.name,
                "IBAN" to bankData.iban
            )
        )
        finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_payment_delivery, container, false)

        return view
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            showBankData()
        } else {
            forceExpanded()
        }
    }

    /**
     * addToBackStack makes this the single entry that onBackPressed treats as the last screen.
     */
    fun showBankData() {
        forceExpanded()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.paymentDeliveryContainer,
                PaymentAndDeliveryBankDataFragment.getInstance()
            )
            .addToBackStack("bank data")
            .commit()
    }

    override fun providePresenter() = presenter

    override fun provideUi() = this

    companion object {

        fun getIntent(context: Context) = Intent(context, PaymentAndDeliveryBankDataActivity::class.java)
    }
}
