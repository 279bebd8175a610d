/*
 * Shows the repeated-ad screen and turns its two button taps into presenter calls that carry the
 * ad id and key from the launching intent, adding the category id when publishing anyway. It
 * implements the AdRepeatedUi callbacks itself: a single full-screen progress dialog, error
 * handling through the injected ErrorDispatcher, and the renewed-ad dialog. Launch it through
 * getIntent so that the params extra both handlers read is present.
 */
package com.alberio.adrepeated.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import com.fenlelia.android.extensions.activity.bindView
import com.alberio.adrepeated.AdRepeatedPresenter
import com.alberio.components.ui.dialogs.FullScreenProgress
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.navigation.publish.RepeatedAdNavigationParams
import com.alberio.pta.R

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin

class AdRepeatedActivity : PresenterDrivenActivity<AdRepeatedUi>(), AdRepeatedUi {
    val toolbar by bindView<Toolbar>(R.id.toolbar)
    val publishAnywayBt by bindView<Button>(R.id.publishAnywayBt)
    val renewAdBt by bindView<Button>(R.id.renewAdBt)
    /**
     * Both Koin lookups run once, on first access; NONE skips locking, so access is expected from
     * one thread.
     */
    private val errorDispatcher: ErrorDispatcher by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ErrorDispatcher>(qualifier = null, parameters = null)
    }
    val adRepeatedPresenter: AdRepeatedPresenter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<AdRepeatedPresenter>(qualifier = null, parameters = null)
    }

    /**
     * Non-null only while a progress dialog is open; showLoading and hideLoading use it to keep at
     * most one.
     */
    private var fullScreenProgress: Dialog? = null

    val repeatedAdNavigationParams: RepeatedAdNavigationParams by serializableExtra(ARG_PARAMS, RepeatedAdNavigationParams::class.java)

    override val holdContext: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are set after setContentView because the bound buttons come from this layout.
        setContentView(R.layout.activity_ad_repeated)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setListeners()
    }

    override fun providePresenter(): BasePresenter<AdRepeatedUi> {
        return adRepeatedPresenter
    }

    override fun provideUi(): AdRepeatedUi = this

    fun setListeners() {
        // Renew sends only the id and key; publish anyway below also passes categoryId.
        renewAdBt.setOnClickListener {
            adRepeatedPresenter.onRenewRepeatedAdClick(repeatedAdNavigationParams.adId, repeatedAdNavigationParams.adKey)
        }
        publishAnywayBt.setOnClickListener {
            adRepeatedPresenter.onPublishRepeatedAdClick(
                repeatedAdNavigationParams.adId,
                repeatedAdNavigationParams.adKey,
                repeatedAdNavigationParams.categoryId
            )
        }
    }

    override fun hideLoading() {
        fullScreenProgress?.let {
            it.dismiss()
            // Clearing the reference lets the next showLoading open a fresh dialog.
            fullScreenProgress = null
        }
    }

    override fun showAdSuccessfullyRenewedDialog() {
        RepeatedAdRenewedDialog.show(this)
    }

    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable, this)
    }

    override fun showLoading() {
        // Repeated calls while a dialog is shown do nothing, so dialogs never stack.
        if (fullScreenProgress == null) {
            fullScreenProgress = FullScreenProgress.show(this)
        }
    }

    companion object {
        const val ARG_PARAMS = "AdRepeatedActivity.Params"

        /**
         * Stores params under ARG_PARAMS, the key that repeatedAdNavigationParams reads from.
         */
        fun getIntent(context: Context, params: RepeatedAdNavigationParams): Intent =
            Intent(context, AdRepeatedActivity::class.java)
                .apply {
                    putExtra(ARG_PARAMS, params)
                }
    }
}
