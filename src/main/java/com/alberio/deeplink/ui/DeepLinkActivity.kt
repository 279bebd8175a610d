/*
 * Shows a loading screen for an incoming deep link, waits for the consents notice to be answered,
 * then passes the intent's data Uri and the resolved referrer to the presenter. The activity is
 * both host and UI, so the presenter's loading and error calls come back here.
 */
package com.alberio.deeplink.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import com.fenlelia.android.extensions.activity.bindView
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.alberio.core.analytics.consents.showConsentsNotice
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.deeplink.DeepLinkPresenter
import com.alberio.deeplink.R
import com.alberio.deeplink.referrer.DeepLinkReferrerInfoExtractor
import org.koin.android.ext.android.inject
import timber.log.Timber

@StabilityInferred(parameters = 0)
class DeepLinkActivity :
    PresenterDrivenActivity<DeepLinkUi>(),
    DeepLinkUi {

    /**
     * Comes from the activity_deeplink layout, so it is only usable after setContentView runs in
     * onCreate.
     */
    private val loadingView by bindView<View>(R.id.deeplink_progress)

    private val presenter: DeepLinkPresenter by inject()

    private val errorDispatcher: ErrorDispatcher by inject()
    private val deepLinkReferrerInfoExtractor: DeepLinkReferrerInfoExtractor by inject()
    private val consentsManager: ConsentsManager by inject()

    /**
     * Errors go to the shared dispatcher, with this activity as context.
     */
    override fun showError(throwable: Throwable) = errorDispatcher.dispatchError(throwable, this)

    override fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    /**
     * The base class is given the injected presenter and this activity as its DeepLinkUi.
     */
    override fun providePresenter(): BasePresenter<DeepLinkUi> = presenter

    override fun provideUi(): DeepLinkUi = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Breadcrumb.log("DeepLinkActivity - onCreate")

        setContentView(R.layout.activity_deeplink)

        Timber.d("deep link Intent: $intent")
        Timber.d("deep link intent.action: ${intent.action}")
        Timber.d("deep link intent.data Uri: ${intent.data}")
    }

    /**
     * Consents are requested only after onCreate has set the loading layout.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        showConsents()
    }

    /**
     * The presenter is called only from this callback, so no deep link is processed until the
     * consents notice is answered.
     */
    private fun showConsents() = consentsManager.showConsentsNotice(this, this) {
        Timber.d("COOKIEDEBUG - consents answered")
        Breadcrumb.log("DeepLinkActivity - consents answered")
        // ActivityCompat.getReferrer may return null; the extractor turns it into the referrer
        // info sent along with the link.
        presenter.onDeepLinkReceived(
            intent.data,
            deepLinkReferrerInfoExtractor.getReferrer(ActivityCompat.getReferrer(this))
        )
    }
}
