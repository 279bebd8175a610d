/*
 * Hosts a two-step flow for deleting an ad, in which the user picks a reason and optionally a
 * buyer, and then returns those choices to the caller. The ad id and screen context come in as
 * intent extras and are passed to a Koin-provided DeleteAdViewModel, which drives both screens.
 * The view model emits navigation actions on a flow. The activity collects that flow and either
 * moves the nav host from the reason page to the buyer page or packs the chosen ids into a
 * RESULT_OK intent and closes. Launching intents are built with getIntent, which supplies both
 * extras.
 */
package com.alberio.myAds.delete.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.intentOf
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.withExtra
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.features.trust.common.pickabuyer.PickABuyerScreenParams
import com.alberio.features.trust.common.pickabuyer.PickABuyerScreenSetup
import com.alberio.myAds.delete.ui.compose.DeleteAdReasonScreenSetup
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class DeleteAdActivity : AppCompatActivity() {
    /**
     * The ad id is read under the same key that setResult writes back, so the caller can tell
     * which ad the result belongs to.
     */
    private val adId by stringExtra(DELETE_AD_ID_ARG)
    private val screenContext by serializableExtra(DELETE_AD_SCREEN_CONTEXT_ARG, AdActionScreenContext::class.java)

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                val model = koinViewModel<DeleteAdViewModel> {
                    parametersOf(
                        adId,
                        screenContext
                    )
                }
                val navController = rememberNavController()

                // Keying on Unit starts the collector once when this content enters composition
                // and keeps it across recompositions, so actions are not collected twice.
                LaunchedEffect(Unit) {
                    model.navigationFlow.collect { action ->
                        when (action) {
                            is DeleteAdViewModel.Navigation.ReasonPicked ->
                                setResult(
                                    action.reasonId,
                                    action.buyerId
                                )

                            is DeleteAdViewModel.Navigation.BuyerPicked ->
                                setResult(
                                    action.reasonId,
                                    action.buyerId
                                )

                            // This is the only action that stays inside the activity. Both picked
                            // actions end it through setResult.
                            DeleteAdViewModel.Navigation.PickBuyer -> navController.navigate(
                                DeleteAdPage.Buyer
                            )
                        }
                    }
                }

                NavHost(
                    navController = navController,
                    startDestination = DeleteAdPage.Reason
                ) {
                    // The reason page is the start destination. The buyer page is reached only
                    // after the view model emits PickBuyer.
                    composable<DeleteAdPage.Reason> {
                        DeleteAdReasonScreenSetup(model)
                    }
                    composable<DeleteAdPage.Buyer> {
                        // Both "not on the list" and "not a user" report the same view model
                        // event, so the view model handles them identically.
                        PickABuyerScreenSetup(
                            adId = adId,
                            params = PickABuyerScreenParams(
                                shouldTrackAdDeletion = false,
                                showSoldOutsideAlberio = false
                            ),
                            onBuyerPicked = { buyerId -> model.buyerPicked(buyerId) },
                            onBuyerNotInList = { model.buyerNotInList() }
                            // "not a user" comes through the same onBuyerNotInList callback
                        )
                    }
                }
            }
        }
    }

    /**
     * This overload bundles the reason id, the ad id and the buyer id into one result intent. The
     * result is set before finish() so that it is delivered when the activity closes.
     */
    private fun setResult(reasonId: String, buyerId: String?) {
        setResult(
            Activity.RESULT_OK,
            intentOf(
                DELETE_AD_REASON_ARG to reasonId,
                DELETE_AD_ID_ARG to adId
            ).withExtra(DELETE_AD_BUYER_ID_ARG, buyerId)
        )
        finish()
    }

    companion object {
        private const val DELETE_AD_ID_ARG = "DELETE_AD_ID_ARG"
        private const val DELETE_AD_BUYER_ID_ARG = "DELETE_AD_BUYER_ID_ARG"
        private const val DELETE_AD_REASON_ARG = "DELETE_AD_REASON_ARG"
        private const val DELETE_AD_SCREEN_CONTEXT_ARG = "DELETE_AD_SCREEN_CONTEXT_ARG"

        fun getIntent(adId: String, screenContext: AdActionScreenContext, context: Context): Intent {
            // The screen context is stored as a Serializable extra, matching how serializableExtra
            // reads it back in the activity.
            return ActivityIntentBuilder.intentWithStringExtra(context, DeleteAdActivity::class.java, DELETE_AD_ID_ARG, adId)
                .apply {
                    putExtra(DELETE_AD_SCREEN_CONTEXT_ARG, screenContext)
                }
        }
    }
}
