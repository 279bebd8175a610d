/*
 * Shows a confirmation screen for an ad: the layout's ConfirmationView is bound to a fixed success
 * message, and its menu button is forwarded to AdConfirmationPresenter. The presenter comes from
 * Koin, built with the ad id read from the launching intent. The presenter and this activity, as
 * the UI, are handed to PresenterDrivenActivity.
 */
package com.alberio.adconfirmation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.adconfirmation.AdConfirmationPresenter
import com.alberio.components.ui.views.ConfirmationView
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.pta.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class AdConfirmationActivity :
    PresenterDrivenActivity<AdConfirmationUi>(),
    AdConfirmationUi {
    private val confirmationView by bindView<ConfirmationView>(R.id.confirmationView)
    /**
     * The key must match the one written in getIntent, or the presenter receives no usable id.
     */
    private val adId by stringExtra("AdConfirmationActivity.adId")
    /**
     * Injection is lazy, so the intent extra is read only when the presenter is first used.
     */
    private val adConfirmationPresenter: AdConfirmationPresenter by inject {
        parametersOf(adId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_confirmation)
        // The view is looked up in the layout set just above, so binding must follow
        // setContentView.
        confirmationView.bind(
            messageResource = R.string.label_ad_published_successfully,
            menuButtonClick = { adConfirmationPresenter.onConfirmationMenuButtonClick() }
        )
    }

    override fun providePresenter(): BasePresenter<AdConfirmationUi> = adConfirmationPresenter

    override fun provideUi(): AdConfirmationUi = this

    companion object {
        fun getIntent(context: Context, adId: String): Intent =
            Intent(context, AdConfirmationActivity::class.java).putExtra("AdConfirmationActivity.adId", adId)
    }
}
