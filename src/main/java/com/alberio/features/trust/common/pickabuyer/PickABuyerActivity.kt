/*
 * Hosts the pick-a-buyer Compose screen for one ad, whose id arrives as an intent extra, and
 * returns the outcome to the caller as an activity result. The screen's callbacks go through
 * companion helpers to the private setResult. That method always reports RESULT_OK with the sold
 * flag, an optional buyer id and the ad id, then finishes the activity.
 */
package com.alberio.features.trust.common.pickabuyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.stringExtra

class PickABuyerActivity : AppCompatActivity() {
    /**
     * Delegated to stringExtra with ARG_AD_ID, the same key getIntent writes the ad id under.
     */
    private val adId: String by stringExtra(ARG_AD_ID)

    companion object {
        private const val ARG_AD_ID = "AD_ID_ARG"
        private const val EXTRA_SOLD_MA = "SOLD_IN_MA"
        private const val EXTRA_BUYER_ID_ARG = "BUYER_ID_ARG"
        // Holds the same string as ARG_AD_ID, so the result intent carries the ad id under the key
        // used at launch.
        private const val EXTRA_AD_ID_ARG = "AD_ID_ARG"

        fun getIntent(context: Context, adId: String): Intent =
            ActivityIntentBuilder.buildIntent(context, PickABuyerActivity::class.java, ARG_AD_ID, adId)

        @Composable
        private fun composeTheme(activity: PickABuyerActivity) {
            MATheme {
                composeScreen(activity)
            }
        }

        @Composable
        private fun composeScreen(
            activity: PickABuyerActivity
        ) {
            val adId = activity.adId
            PickABuyerScreenSetup(
                adId = adId,
                onBuyerPicked = { returnSelectedBuyer(activity, it) },
                onBuyerNotInList = { returnSoldFlag(activity, it) }
            )
        }

        // Choosing a buyer always reports soldInMA as true along with that buyer's id.
        private fun returnSelectedBuyer(activity: PickABuyerActivity, buyerId: String) {
            activity.setResult(true, buyerId)
        }

        private fun returnSoldFlag(activity: PickABuyerActivity, soldInMA: Boolean) {
            activity.setResult(soldInMA)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            composeTheme(this)
        }
    }

    private fun setResult(soldInMA: Boolean, buyerId: String? = null) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_SOLD_MA, soldInMA)
                putExtra(EXTRA_BUYER_ID_ARG, buyerId)
                putExtra(EXTRA_AD_ID_ARG, adId)
            }
        )
        finish()
    }
}
