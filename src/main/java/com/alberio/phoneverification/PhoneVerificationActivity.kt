/*
 * Runs phone verification as a Compose navigation graph with three routes: sending a code,
 * entering it, and a success landing. The reason, read from the launch intent, is passed to the
 * first two screens. The code screen also takes the phone number from its route arguments.
 * Finishing the activity is the exit from the code screen's callback and from both success-screen
 * actions and back press.
 */
package com.alberio.phoneverification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.withExtra
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.phoneverification.codeVerification.CodeVerificationScreenSetup
import com.alberio.phoneverification.navigation.PhoneVerificationRoute
import com.alberio.phoneverification.sendVerificationCode.PhoneVerificationScreenSetup
import com.alberio.phoneverification.success.PhoneVerificationSuccessScreen

class PhoneVerificationActivity : AppCompatActivity() {
    companion object {
        const val ARG_REASON = "ARG_REASON"
        /**
         * Builds the only intent that stores the reason under ARG_REASON, which the reason
         * property later reads.
         */
        fun newIntent(context: Context, phoneVerificationReason: PhoneVerificationReason) =
            Intent(context, PhoneVerificationActivity::class.java)
                .withExtra(ARG_REASON, phoneVerificationReason)
    }

    /**
     * Read through a delegate from the intent extra, so the activity expects to be started with
     * the intent from newIntent.
     */
    val reason: PhoneVerificationReason by serializableExtra(ARG_REASON, PhoneVerificationReason::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                val navController = rememberNavController()
                // The send-code route is where the flow starts, so it is also the bottom of the
                // back stack.
                NavHost(
                    navController = navController,
                    startDestination = PhoneVerificationRoute.SendCode.destinationRoute(),
                ) {
                    PhoneVerificationRoute.SendCode.asNavHostRoute(this) {
                        PhoneVerificationScreenSetup(
                            reason,
                            navController,
                        )
                    }
                    // The phone number comes from this entry's arguments, so any navigation to
                    // this route must include it.
                    PhoneVerificationRoute.CodeVerification.asNavHostRoute(
                        this,
                    ) { navBackStackEntry ->
                        CodeVerificationScreenSetup(
                            reason,
                            PhoneVerificationRoute.CodeVerification.Phone.getFromArguments(
                                navBackStackEntry,
                            ),
                            { finish() },
                            navController,
                        )
                    }
                    PhoneVerificationRoute.SuccessLanding.asNavHostRoute(this) {
                        PhoneVerificationSuccessScreen(
                            { finish() },
                            { finish() },
                        )

                        // Back press here closes the whole flow instead of returning to code
                        // entry.
                        BackHandler {
                            finish()
                        }
                    }
                }
            }
        }
    }
}
