/*
 * Shows a small Compose navigation flow for one offer, reading the offer id from the launching
 * intent. The companion's getIntent stores that id under a private key, and the property below
 * reads it back by the same key. The start screen gets the nav controller and offer id, and the
 * success and problem screens are the other two destinations. Back and done on the outer screens
 * close the activity.
 */
package com.alberio.paymentDelivery.steps.allOk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.stringExtra

class AllOkActivity : AppCompatActivity() {

    /**
     * Read through the OFFER_ID_EXTRA key that getIntent writes, so the activity should be
     * launched through getIntent.
     */
    val offerId: String by stringExtra(OFFER_ID_EXTRA)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                val navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = AllOkRoute.AllOk.destinationRoute(),
                ) {
                    AllOkRoute.AllOk.asNavHostRoute(this) {
                        AllOkScreenSetup(
                            navController = navController,
                            offerId = offerId,
                            onBackButtonClicked = { finish() },
                        )
                    }
                    AllOkRoute.AllOkSuccess.asNavHostRoute(this) {
                        AllOkSuccessScreen(
                            onBackButtonClicked = { finish() },
                            onDoneButtonClicked = { finish() },
                        )

                        // System back on the success screen finishes the activity instead of
                        // popping back to the start screen.
                        BackHandler { finish() }
                    }
                    AllOkRoute.Problem.asNavHostRoute(this) {
                        ProblemInProductScreen(
                            onBackButtonClicked = { navController.popBackStack() },
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val OFFER_ID_EXTRA = "AllOkActivity.extras.offerId"

        fun getIntent(context: Context, offerId: String): Intent {
            return Intent(context, AllOkActivity::class.java).putExtra(OFFER_ID_EXTRA, offerId)
        }
    }
}
