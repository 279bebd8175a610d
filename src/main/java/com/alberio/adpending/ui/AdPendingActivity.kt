/*
 * Shows a confirmation view whose action is forwarded to an injected AdPendingPresenter. The
 * activity gives the PresenterDrivenActivity base that presenter and itself as the UI.
 */
package com.alberio.adpending.ui

import android.os.Bundle
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.adpending.AdPendingPresenter
import com.alberio.components.ui.views.ConfirmationView
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.pta.R
import org.koin.android.ext.android.inject

class AdPendingActivity
    : PresenterDrivenActivity<AdPendingUi>(),
      AdPendingUi {

    private val confirmationView by bindView<ConfirmationView>(R.id.confirmationView)
    private val adPendingPresenter by inject<AdPendingPresenter>()

    // Returns the same injected instance that handles the confirmation click, so the base and the
    // click share one presenter.
    override fun providePresenter(): BasePresenter<AdPendingUi> = adPendingPresenter

    override fun provideUi(): AdPendingUi = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_pending)

        // This runs after setContentView so that confirmationView is found in the inflated layout.
        // The two string resources fill the view, and the lambda handles its action.
        confirmationView.bind(
            R.string.label_ad_pending_1,
            R.string.label_ad_pending_2
        ) { adPendingPresenter.onConfirmationButtonClick() }
    }
}
