/*
 * Asks why an ad sold on the site is being removed: the reasons as a single-choice dialog. Confirm
 * with a reason picked ends with RESULT_OK and the ad id and reason id (SoldOnSiteResultContract
 * reads them); cancel, close or confirm without a reason end with RESULT_CANCELED.
 */
package com.alberio.soldOnSite.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.soldOnSite.data.SoldOnSiteReason
import com.fenlelia.android.extensions.view.RawString
import com.fenlelia.android.extensions.view.ResString

class SoldOnSiteActivity : ComponentActivity() {

    private val reasons = listOf(
        R.string.option_sold_on_site_1,
        R.string.option_sold_on_site_2,
        R.string.option_sold_on_site_3,
        R.string.option_sold_on_site_4,
        R.string.option_sold_on_site_5
    ).mapIndexed { index, label -> SoldOnSiteReason(id = (index + 1).toString(), display = label.toTextValue()) }

    private var selectedReason: SoldOnSiteReason? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val labels = reasons.map {
            when (val display = it.display) {
                is ResString -> getString(display.value)
                is RawString -> display.value
            }
        }.toTypedArray<CharSequence>()
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_title_sold_on_site)
            .setSingleChoiceItems(labels, -1) { _, which -> selectedReason = reasons[which] }
            .setPositiveButton(R.string.label_confirm) { _, _ -> onConfirmAction(this) }
            .setNegativeButton(R.string.label_cancel) { _, _ -> onCancelAction(this) }
            .setOnCancelListener { onCloseAction(this) }
            .show()
    }

    companion object {
        private const val AD_ID_ARG = "SOLD_ON_SITE_AD_ID_ARG"
        private const val REASON_ARG = "SOLD_ON_SITE_REASON_ARG"
        private const val SCREEN_CONTEXT_ARG = "SOLD_ON_SITE_SCREEN_CONTEXT_ARG"

        fun getIntent(adId: String, screenContext: AdActionScreenContext, context: Context): Intent =
            Intent(context, SoldOnSiteActivity::class.java)
                .putExtra(AD_ID_ARG, adId)
                .putExtra(SCREEN_CONTEXT_ARG, screenContext)

        @JvmStatic
        fun onConfirmAction(activity: SoldOnSiteActivity) {
            val reason = activity.selectedReason ?: return onCancelAction(activity)
            activity.setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra(AD_ID_ARG, activity.intent.getStringExtra(AD_ID_ARG))
                    .putExtra(REASON_ARG, reason.id)
            )
            activity.finish()
        }

        @JvmStatic
        fun onCancelAction(activity: SoldOnSiteActivity) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }

        @JvmStatic
        fun onCloseAction(activity: SoldOnSiteActivity) = onCancelAction(activity)
    }
}
