/*
 * Shows a recommended price, passed in through the launching Intent, in a bottom sheet and reports
 * the user's choice back as an activity result. Callers build the Intent with with(). The view is
 * then inflated in onCreateView and wired in onViewCreated, which hides the accept button when the
 * price text is empty. Click handlers are static companion functions that take the activity
 * explicitly: accepting sets RESULT_OK and finishes, choosing another price sets RESULT_CANCELED
 * and goes through back handling, and toolbar navigation goes back without setting a result.
 */
package com.alberio.formbuilder.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.BottomSheetActivity
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.BaseUi
import com.alberio.formbuilder.R
import org.koin.android.ext.android.inject

class PriceRecommenderBottomSheetActivity : BottomSheetActivity<PriceRecommenderBottomSheetActivity>(),
    BaseUi {

    /**
     * Read from the extra that with() writes, under the shared PRICE_RECOMMENDED_EXTRA key.
     */
    private val priceRecommended by stringExtra(PRICE_RECOMMENDED_EXTRA)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val recommendedPriceText: TextView by bindView(R.id.recommended_price)
    private val useRecommendedPriceButton: MainButton by bindView(R.id.use_price_button)
    private val useOtherPriceButton: MainButton by bindView(R.id.use_other_price_button)
    private val priceRecommenderBottomSheetPresenter: PriceRecommenderBottomSheetPresenter by inject()

    override fun provideUi() = this

    override fun providePresenter() = priceRecommenderBottomSheetPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_price_recommender_help, container, /* attachToRoot = */ false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(savedInstanceState: Bundle?) {
        recommendedPriceText.text = priceRecommended
        toolbar.setNavigationOnClickListener { onNavigationClicked(this, it) }
        // An empty price means there is nothing to accept, so only the other-price option stays
        // visible.
        if (priceRecommended.isEmpty()) useRecommendedPriceButton.visibility = View.GONE
        useRecommendedPriceButton.setOnClickListener { onUseRecommendedPriceClicked(this, it) }
        useOtherPriceButton.setOnClickListener { onUseOtherPriceClicked(this, it) }
    }

    companion object {

        @JvmStatic
        fun with(context: Context, price: String): Intent =
            Intent(context, PriceRecommenderBottomSheetActivity::class.java)
                .putExtra(PRICE_RECOMMENDED_EXTRA, price)

        /**
         * Must match the key priceRecommended reads, or the sheet shows an empty price.
         */
        private const val PRICE_RECOMMENDED_EXTRA = "price_recommended_extra"

        @JvmStatic
        fun onUseOtherPriceClicked(activity: PriceRecommenderBottomSheetActivity, @Suppress("UNUSED_PARAMETER") v: View) {
            activity.setResult(RESULT_CANCELED)
            // Goes through the back dispatcher instead of finish(), so registered back callbacks
            // still run, with RESULT_CANCELED already set.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        @JvmStatic
        fun onUseRecommendedPriceClicked(activity: PriceRecommenderBottomSheetActivity, @Suppress("UNUSED_PARAMETER") v: View) {
            activity.setResult(RESULT_OK)
            activity.finish()
        }

        @JvmStatic
        fun onNavigationClicked(activity: PriceRecommenderBottomSheetActivity, @Suppress("UNUSED_PARAMETER") v: View) {
            // No result is set here, so the caller receives the default RESULT_CANCELED.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
