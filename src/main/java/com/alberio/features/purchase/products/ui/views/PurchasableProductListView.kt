/*
 * Shows a fixed set of three purchasable products with a recharge button and a header made of an
 * icon, a title and a subtitle. It forwards every click to `PurchasableProductsPresenter`, and
 * gets its state back through `update`. `update` passes each slot of a
 * `PurchasableProductListViewModel` to the matching `PurchasableProductItemView`. On devices with
 * a larger font or a short screen, it hides the header icon when it is built.
 */
package com.alberio.features.purchase.products.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.MainButton
import com.alberio.core.android.DeviceFeaturesManager
import com.alberio.features.purchase.R
import com.alberio.features.purchase.products.PurchasableProductsPresenter

class PurchasableProductListView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val firstPurchasableProduct by bindView<PurchasableProductItemView>(R.id.firstPurchasableProduct)
    private val secondPurchasableProduct by bindView<PurchasableProductItemView>(R.id.secondPurchasableProduct)
    private val thirdPurchasableProduct by bindView<PurchasableProductItemView>(R.id.thirdPurchasableProduct)
    private val rechargeCreditsButton by bindView<MainButton>(R.id.rechargeCreditsButton)
    private val purchasableProductsIcon by bindView<ImageView>(R.id.purchasableProductsIcon)
    private val purchasableProductsTitle by bindView<TextView>(R.id.purchasableProductsTitle)
    private val purchasableProductsSubtitle by bindView<TextView>(R.id.purchasableProductsSubtitle)

    /**
     * This must be assigned before the user can tap anything, because every click listener reads
     * it at click time.
     */
    internal lateinit var presenter: PurchasableProductsPresenter

    init {
        LayoutInflater.from(context).inflate(R.layout.view_purchasable_product_list, this, true)
        // The listeners are set after inflation so the bound views exist, and tapping the subtitle
        // opens the credits tariffs.
        firstPurchasableProduct.setOnClickListener { presenter.onFirstPurchasableProductClick() }
        secondPurchasableProduct.setOnClickListener { presenter.onSecondPurchasableProductClick() }
        thirdPurchasableProduct.setOnClickListener { presenter.onThirdPurchasableProductClick() }
        rechargeCreditsButton.setOnClickListener { presenter.onRechargeCreditsClick() }
        purchasableProductsSubtitle.setOnClickListener { presenter.onNavigateToCreditsTariffs() }
        setupAccessibility()
    }

    private fun setupAccessibility() {
        val deviceFeaturesManager = DeviceFeaturesManager(context)
        // Either condition is enough to hide the icon: for example, a larger font on a tall screen
        // still hides it.
        if (deviceFeaturesManager.hasIncreasedFontSize() || deviceFeaturesManager.hasSmallHeightScreen()) {
            purchasableProductsIcon.visibility = View.GONE
            val constraintLayoutParams = purchasableProductsTitle.layoutParams as ConstraintLayout.LayoutParams
            // With the icon gone, the title's top is tied to the top of `productsConstraintLayout`
            // so it moves up into the freed space.
            constraintLayoutParams.topToTop = R.id.productsConstraintLayout
            // The layout params were changed in place, which does not trigger a layout pass, so
            // one is requested explicitly.
            purchasableProductsTitle.requestLayout()
        }
    }

    /**
     * Each of the three slots maps by position to its own item view, and there is no list of
     * variable length.
     */
    fun update(viewModel: PurchasableProductListViewModel) {
        firstPurchasableProduct.update(viewModel.firstPurchasableItem)
        secondPurchasableProduct.update(viewModel.secondPurchasableItem)
        thirdPurchasableProduct.update(viewModel.thirdPurchasableItem)
    }
}
