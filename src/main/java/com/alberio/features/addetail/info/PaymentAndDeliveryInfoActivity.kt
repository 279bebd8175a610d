/*
 * Shows an ad's title, price and first photo above a buy button, and hands data loading and
 * navigation to a presenter built for the ad id carried in the launching intent. The presenter
 * calls back into showAdInfo and showPrivateUserConditions once the ad loads, buy clicks go to
 * onBuyClicked, and a successful login result carrying a PaymentDelivery payload resumes the
 * purchase through onLoggedInToBuy. Launch intents should come from getIntent, because it writes
 * the id under the same private key the activity reads back.
 */
package com.alberio.features.addetail.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import android.widget.ImageView
import android.widget.TextView
import com.fenlelia.android.extensions.activity.bindView
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.extensions.loadAdImage
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.features.addetail.R
import com.alberio.navigation.AfterLoginResult
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PaymentAndDeliveryInfoActivity : PresenterDrivenActivity<PaymentAndDeliveryInfoUI>(), PaymentAndDeliveryInfoUI {

    private val buyButton: MainButton by bindView(R.id.buyButton)
    private val adImage: ImageView by bindView(R.id.adImage)
    private val adTitle: TextView by bindView(R.id.adTitle)
    private val adPrice: TextView by bindView(R.id.adPrice)
    private val privateUserInfoTitle: TextView by bindView(R.id.privateUserInfoTitle)
    private val privateUserInfoMessage: TextView by bindView(R.id.privateUserInfoMessage)
    private val toolbar: Toolbar by bindView(R.id.toolbar)

    /**
     * The id is read from the extra written by getIntent, and parametersOf hands it to the
     * injected presenter so the presenter works on this ad.
     */
    private val adId by stringExtra(AD_ID_KEY)
    private val presenter by inject<PaymentAndDeliveryInfoPresenter> { parametersOf(adId) }

    override fun provideUi(): PaymentAndDeliveryInfoActivity {
        return this
    }

    override fun providePresenter(): PaymentAndDeliveryInfoPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_and_delivery_info)

        // throttleFirst lets one click through and drops the rest for 500 ms, so taps at 0 ms and
        // 300 ms give a single onBuyClicked while a tap at 600 ms gives a second.
        buyButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                // The exception is logged with Timber.wtf and then rethrown, so it still travels
                // on to the subscription's error path instead of being swallowed here.
                try {
                    presenter.onBuyClicked()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)

        // The toolbar's navigation icon closes this screen.
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK, such as a cancelled login, goes to the default handling
        // untouched.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        when (requestCode) {
            // Login requested before buying
            40919 -> {
                // Missing data, a missing extra, or any other AfterLoginResult subtype falls to
                // the else branch, which only logs.
                when (val afterLoginResult = data?.nullableSerializableExtra("AFTER_LOGIN_RESULT_EXTRA", AfterLoginResult::class.java)) {
                    is AfterLoginResult.PaymentDelivery -> {
                        // The tracking id from the login result is reused, so no new one is
                        // generated for this purchase.
                        presenter.onLoggedInToBuy(afterLoginResult.offerTrackingId)
                    }

                    else -> {
                        Timber.wtf("Login result don't handled")
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showAdInfo(adViewModel: AdViewModel) {
        adImage.loadAdImage(adViewModel.image)
        adTitle.text = adViewModel.title
        // The price may be null, and a TextView given null text shows nothing.
        adPrice.text = adViewModel.price
    }

    /**
     * These views are only ever shown here and never hidden again.
     */
    override fun showPrivateUserConditions() {
        privateUserInfoTitle.show()
        privateUserInfoMessage.show()
    }

    companion object {

        private const val AD_ID_KEY = "AD_ID_STRING_EXTRA"

        /**
         * The ad id is the only extra, and the activity needs it to build its presenter.
         */
        fun getIntent(context: Context, adId: String): Intent {
            return Intent(context, PaymentAndDeliveryInfoActivity::class.java).apply {
                putExtra(AD_ID_KEY, adId)
            }
        }
    }
}
