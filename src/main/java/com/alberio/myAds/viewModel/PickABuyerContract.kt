/*
 * Activity result contract for picking a buyer. createIntent opens PickABuyerActivity for the
 * given ad id. parseResult turns the returned extras into an Output, or null when the activity did
 * not finish with RESULT_OK.
 */
package com.alberio.myAds.viewModel

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.alberio.core.android.extensions.falseIfNull
import com.alberio.features.trust.common.pickabuyer.PickABuyerActivity

class PickABuyerContract : ActivityResultContract<PickABuyerContract.Input, PickABuyerContract.Output?>() {

    data class Input(
        val adId: String,
    )

    data class Output(
        val adId: String,
        val soldInAlberio: Boolean,
        val buyerId: String?,
    )

    override fun createIntent(context: Context, input: Input) =
        PickABuyerActivity.getIntent(
            context = context,
            adId = input.adId
        )

    /**
     * Missing extras fall back to an empty ad id, false for soldInAlberio and a null buyer id.
     * So even a null intent with RESULT_OK still gives a non-null Output.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Output? =
        if (resultCode == Activity.RESULT_OK) {
            Output(
                adId = intent?.getStringExtra("AD_ID_ARG").orEmpty(),
                soldInAlberio = intent?.getBooleanExtra("SOLD_IN_MA", false).falseIfNull(),
                buyerId = intent?.getStringExtra("BUYER_ID_ARG")
            )
        } else null
}
