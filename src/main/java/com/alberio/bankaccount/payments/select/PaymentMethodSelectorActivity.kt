/*
 * Hosts a Compose navigation graph where the user picks an existing payment method or adds a new
 * card, then returns the chosen id to the caller as an activity result. The nested contract builds
 * the launching intent and parses the result. Its constants are the keys both sides share, so the
 * extras written in createIntent feed the delegated properties read in onCreate. Both success
 * paths set RESULT_OK with the id under the same result key, then finish.
 */
package com.alberio.bankaccount.payments.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alberio.bankaccount.CollectionsAndPaymentMethodsRoute
import com.alberio.bankaccount.payments.add.AddCreditCardScreenSetup
import com.alberio.bankaccount.payments.funnel3ds.Funnel3DS
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.stringExtraNullable
import com.alberio.navigation.bankAccount.CollectionsAndPaymentMethodsNavigator

class PaymentMethodSelectorActivity : AppCompatActivity() {

    /**
     * Filled from the extra that createIntent writes under the same key, and may be null; it is
     * handed to the selector screen as the current selection.
     */
    private val selectedPaymentMethodId by stringExtraNullable(
        PaymentMethodSelectorResultContract.ARG_SELECTED_PAYMENT_METHOD_ID
    )
    private val createNewCard by booleanExtra(PaymentMethodSelectorResultContract.ARG_CREATE_NEW_CARD)
    private val isValidationRequired by booleanExtra(PaymentMethodSelectorResultContract.ARG_IS_VALIDATION_REQUIRED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                val navController = rememberNavController()

                // Only createNewCard picks the start route: true opens the add-card form directly,
                // so the selector is not on the back stack at launch; false opens the selector.
                val startDestination = if (createNewCard) {
                    CollectionsAndPaymentMethodsRoute.AddCreditCardForm.descriptionRoute()
                } else {
                    CollectionsAndPaymentMethodsRoute.PaymentSelector.descriptionRoute()
                }

                NavHost(
                    navController = navController,
                    startDestination = startDestination
                ) {
                    // The selector callback receives the picked id; calling setResult before
                    // finish() is what lets parseResult see RESULT_OK.
                    CollectionsAndPaymentMethodsRoute.PaymentSelector.asNavHostRoute(this) { _ ->
                        PaymentMethodSelectorScreenSetup(
                            navController,
                            selectedPaymentMethodId
                        ) { id ->
                            // Return the chosen payment method id to the caller and close
                            val intent = Intent().apply {
                                putExtra(PaymentMethodSelectorResultContract.SELECTED_PAYMENT_METHOD_RESULT, id)
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                    CollectionsAndPaymentMethodsRoute.AddCreditCardForm.asNavHostRoute(this) { _ ->
                        AddCreditCardScreenSetup(
                            navController,
                            { card ->
                                // Return the new card's id to the caller and close
                                val intent = Intent().apply {
                                    // Same result key as the selector path, so the caller cannot
                                    // tell whether the id came from an existing method or a newly
                                    // added card.
                                    putExtra(PaymentMethodSelectorResultContract.SELECTED_PAYMENT_METHOD_RESULT, card.id)
                                }
                                setResult(RESULT_OK, intent)
                                finish()
                            },
                            isValidationRequired,
                        )
                    }
                    // The 3DS route takes its url and card id from the back stack entry's
                    // arguments; no result callback is passed to it here.
                    CollectionsAndPaymentMethodsRoute.Funnel3DS.asNavHostRoute(this) { navBackStackEntry ->
                        Funnel3DS(
                            navController = navController,
                            url = CollectionsAndPaymentMethodsRoute.Funnel3DS.Url.getFromArguments(navBackStackEntry),
                            cardId = CollectionsAndPaymentMethodsRoute.Funnel3DS.CardId.getFromArguments(navBackStackEntry)
                        )
                    }

                    // Registered with empty content, so navigating here shows nothing and sets no
                    // result.
                    CollectionsAndPaymentMethodsRoute.Funnel3dsFailed.asNavHostRoute(this) { _ -> }
                }
            }
        }
    }

    /**
     * Input is the navigator's selector input; output is the chosen payment method id or null.
     */
    class PaymentMethodSelectorResultContract :
        ActivityResultContract<CollectionsAndPaymentMethodsNavigator.PaymentMethodSelectorInput, String?>() {
        override fun createIntent(context: Context, input: CollectionsAndPaymentMethodsNavigator.PaymentMethodSelectorInput): Intent {
            val intent = Intent(context, PaymentMethodSelectorActivity::class.java)
            intent.putExtra(ARG_SELECTED_PAYMENT_METHOD_ID, input.selectedPaymentMethodId)
            intent.putExtra(ARG_CREATE_NEW_CARD, input.createNewCard)
            intent.putExtra(ARG_IS_VALIDATION_REQUIRED, input.isValidationRequired)
            return intent
        }

        /**
         * Null when the activity finished without setResult (for example, on back press, which
         * gives RESULT_CANCELED) or when no intent came back; a RESULT_OK intent without the extra
         * also gives null from getStringExtra.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == RESULT_OK && intent != null) {
                intent.getStringExtra(SELECTED_PAYMENT_METHOD_RESULT)
            } else {
                null
            }
        }

        /**
         * Plain string keys shared by createIntent, the activity's delegated extras and the result
         * intents; changing one without the others silently breaks the hand-off.
         */
        companion object {
            const val ARG_SELECTED_PAYMENT_METHOD_ID = "ARG_SELECTED_PAYMENT_METHOD_ID"
            const val ARG_CREATE_NEW_CARD = "ARG_CREATE_NEW_CARD"
            const val ARG_IS_VALIDATION_REQUIRED = "ARG_IS_VALIDATION_REQUIRED"
            const val SELECTED_PAYMENT_METHOD_RESULT =
                "SELECTED_PAYMENT_METHOD_RESULT"
        }
    }
}
