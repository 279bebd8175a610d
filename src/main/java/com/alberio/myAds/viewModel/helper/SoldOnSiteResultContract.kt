/*
 * Activity result contract that opens SoldOnSiteActivity for an ad and reads back the ad id and
 * the sold-on-site reason from the returned intent.
 */
package com.alberio.myAds.viewModel.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.alberio.navigation.SoldOnSiteResultContractInput
import com.alberio.navigation.SoldOnSiteResultContractOutput
import com.alberio.soldOnSite.ui.SoldOnSiteActivity

class SoldOnSiteResultContract : ActivityResultContract<SoldOnSiteResultContractInput, SoldOnSiteResultContractOutput?>() {

    override fun createIntent(context: Context, input: SoldOnSiteResultContractInput): Intent {
        // Unpacks the input into the ad id and screen context used to build the activity's intent.
        val (adId, screenContext) = input
        return SoldOnSiteActivity.getIntent(adId, screenContext, context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SoldOnSiteResultContractOutput? {
        // Any result code other than RESULT_OK, such as a cancel, yields null.
        return when (resultCode) {
            // An OK result must carry both string extras; a missing intent, reason or ad id throws
            // IllegalStateException through error().
            Activity.RESULT_OK -> {
                if (intent == null) {
                    error("onSoldOnSiteResult with null data")
                } else {
                    val soldOnSiteReason = intent.getStringExtra("SOLD_ON_SITE_REASON_ARG")
                    if (soldOnSiteReason == null) {
                        error("onSoldOnSiteResult with null reason")
                    } else {
                        val adId = intent.getStringExtra("SOLD_ON_SITE_AD_ID_ARG")
                        if (adId == null) {
                            error("onSoldOnSiteResult with null adId")
                        } else {
                            SoldOnSiteResultContractOutput(adId = adId, soldOnSiteReason = soldOnSiteReason)
                        }
                    }
                }
            }
            else -> null
        }
    }
}
