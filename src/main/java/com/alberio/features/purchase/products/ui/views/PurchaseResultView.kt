/*
 * Shows the outcome of a purchase as an icon, a title, a subtitle, a main button and an optional
 * onboarding button, all inflated into this frame. Callers register click callbacks through the
 * two click methods and push content through update, which copies each field of a
 * PurchaseResultViewModel onto its matching child view.
 */
package com.alberio.features.purchase.products.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.setVisible
import com.alberio.features.purchase.R
import com.alberio.features.purchase.products.PurchasableProductsPresenter
import org.koin.core.component.KoinComponent

class PurchaseResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Being lateinit, reading this before it is assigned throws rather than returning null.
     */
    internal lateinit var presenter: PurchasableProductsPresenter

    private val onboardingButton: MainButton by bindView(R.id.onboardingButton)

    private val purchaseResultButton: MainButton by bindView(R.id.purchaseResultButton)

    private val purchaseResultImageView: ImageView by bindView(R.id.purchaseResultImageView)

    private val purchaseResultSubtitle: TextView by bindView(R.id.purchaseResultSubtitle)

    private val purchaseResultTitle: TextView by bindView(R.id.purchaseResultTitle)

    init {
        // Passing this with attachToRoot true adds the layout's children to this frame, and the
        // bindView lookups below find their views by id among them.
        LayoutInflater.from(context).inflate(R.layout.view_purchase_result, this, true)
    }

    fun onOnboardingButtonClick(callback: () -> Unit) {
        // Setting a listener replaces the previous one, so only the latest callback runs on each
        // click.
        onboardingButton.setOnClickListener {
            callback()
        }
    }

    fun onPurchaseResultButtonClick(callback: () -> Unit) {
        purchaseResultButton.setOnClickListener {
            callback()
        }
    }

    /**
     * Every call overwrites all five children, so a partial update is not possible, and the
     * onboarding button's visibility follows showOnboardingButton.
     */
    fun update(viewModel: PurchaseResultViewModel) {
        purchaseResultImageView.setImageResource(viewModel.icon)
        purchaseResultTitle.setText(viewModel.title)
        purchaseResultSubtitle.setText(viewModel.subtitle)
        purchaseResultButton.setText(viewModel.buttonText)
        onboardingButton.setVisible(viewModel.showOnboardingButton)
    }
}
