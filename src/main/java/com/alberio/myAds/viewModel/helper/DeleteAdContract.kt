/*
 * Connects the ad deletion screen to the Activity Result API. createIntent unpacks the ad id and
 * screen context from the input to build the deletion activity's intent, and parseResult reads
 * that activity's returned extras into a DeleteAdResultContractOutput.
 */
package com.alberio.myAds.viewModel.helper

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.myAds.delete.ui.DeleteAdActivity
import com.alberio.navigation.DeleteAdResultContractInput
import com.alberio.navigation.DeleteAdResultContractOutput

class DeleteAdContract : ActivityResultContract<DeleteAdResultContractInput, DeleteAdResultContractOutput?>() {

    override fun createIntent(context: Context, input: DeleteAdResultContractInput): Intent {
        val (adId, screenContext: AdActionScreenContext) = input
        return DeleteAdActivity.getIntent(adId, screenContext, context)
    }

    /**
     * Any result code other than OK, such as a cancelled screen, yields null. An OK result must
     * carry the reason and ad id extras or parsing throws, while the buyer id extra may be absent
     * and stays null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): DeleteAdResultContractOutput? = when (resultCode) {
        Activity.RESULT_OK -> {
            if (intent == null) {
                throw IllegalStateException("delete ad with null data")
            }

            val reason = intent.getStringExtra("DELETE_AD_REASON_ARG")
                ?: throw IllegalStateException("delete ad with null reason")
            DeleteAdResultContractOutput(
                intent.getStringExtra("DELETE_AD_ID_ARG")
                    ?: throw IllegalStateException("delete ad with null adId"),
                reason,
                intent.getStringExtra("DELETE_AD_BUYER_ID_ARG")
            )
        }
        else -> null
    }
}
