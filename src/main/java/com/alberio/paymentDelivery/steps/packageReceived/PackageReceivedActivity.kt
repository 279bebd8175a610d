/*
 * Hosts the package-received step. A caller builds the launch intent with the offer and shipment
 * ids, and the activity reads them back as string extras. It then renders the themed setup screen
 * with those ids, passing finish so the screen can close it.
 */
package com.alberio.paymentDelivery.steps.packageReceived

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.stringExtra

class PackageReceivedActivity : AppCompatActivity() {

    companion object {
        private const val SHIPMENT_ID_EXTRA = "SHIPMENT_ID_EXTRA"
        private const val OFFER_ID_EXTRA = "OFFER_ID_EXTRA"

        fun getIntent(
            context: Context,
            offerId: String,
            shipmentId: String
        ): Intent = ActivityIntentBuilder.createIntent(context, PackageReceivedActivity::class.java, OFFER_ID_EXTRA, offerId).apply {
            // The offer id goes in through the builder and the shipment id is added here, so both
            // keys must match the delegated reads below.
            putExtra(SHIPMENT_ID_EXTRA, shipmentId)
        }
    }

    private val shipmentId: String by stringExtra(SHIPMENT_ID_EXTRA)
    private val offerId: String by stringExtra(OFFER_ID_EXTRA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { themedContent() }
    }

    @Composable
    private fun themedContent() {
        MATheme {
            packageReceivedSetupContent()
        }
    }

    @Composable
    private fun packageReceivedSetupContent() {
        // Passing finish as the screen's exit callback lets the screen close this activity itself.
        PackageReceivedScreenSetup(offerId, shipmentId, this::finish)
    }
}
