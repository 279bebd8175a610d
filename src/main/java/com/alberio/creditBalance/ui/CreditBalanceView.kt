/*
 * A compound view that shows available and reserved credit amounts, inflating its own layout and
 * using an experiment result to decide whether the description text appears. Callers wire the
 * click handlers, where a tap anywhere on the view goes to the credit history listener and the
 * recharge button has its own, then push preformatted strings through update.
 */
package com.alberio.creditBalance.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.creditBalance.R
import com.alberio.experiments.activeExperiments.CreditsCardTypeExperimentResult
import com.alberio.experiments.activeExperiments.MyAdsCreditsCardExperiment
import org.koin.java.KoinJavaComponent

class CreditBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val availableCreditsLabelView: TextView by bindView(R.id.availableCreditsLabelView)

    private val reservedCreditsLabelView: TextView by bindView(R.id.reservedCreditsLabelView)

    private val availableCreditsTextView: TextView by bindView(R.id.availableCreditsTextView)

    private val reservedCreditsTextView: TextView by bindView(R.id.reservedCreditsTextView)

    private val rechargeCreditsButton: MainButton by bindView(R.id.rechargeCreditsButton)

    private val myCreditsDescriptionTextView: TextView by bindView(R.id.myCreditsDescription)

    /**
     * Resolved lazily from the global Koin context on first access in init, so a definition must
     * be registered before this view is constructed.
     */
    private val myAdsCreditsCardExperiment: MyAdsCreditsCardExperiment by KoinJavaComponent.inject(
        MyAdsCreditsCardExperiment::class.java
    )

    init {
        // Inflation must happen first: attachToRoot true adds the layout's children to this frame,
        // and the bound views below are looked up among them.
        LayoutInflater.from(context).inflate(R.layout.view_credit_balance, this, true)
        // The experiment is read only once, at construction, so a later change in its result does
        // not affect a view that already exists.
        when (myAdsCreditsCardExperiment.getResult()) {
            CreditsCardTypeExperimentResult.DEFAULT -> myCreditsDescriptionTextView.hide()
            CreditsCardTypeExperimentResult.NEW_CARD -> myCreditsDescriptionTextView.show()
        }
    }

    /**
     * Registers on the whole view and replaces any earlier listener on it.
     */
    fun onCreditHistoryButtonClick(listener: () -> Unit) =
        setOnClickListener { listener() }

    fun onRechargeCreditsButtonClick(listener: () -> Unit) =
        rechargeCreditsButton.setOnClickListener { listener() }

    fun update(viewModel: CreditBalanceViewModel) {
        availableCreditsTextView.text = viewModel.availableCredits
        // The lockedCredits value fills the view labelled as reserved credits.
        reservedCreditsTextView.text = viewModel.lockedCredits
    }
}
