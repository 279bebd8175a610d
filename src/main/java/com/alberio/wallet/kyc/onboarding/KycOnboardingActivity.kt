/*
 * Hosts the onboarding UI in an activity: onCreate sets Compose content wrapped in MATheme, and
 * newIntent builds the explicit Intent that opens it.
 */
package com.alberio.wallet.kyc.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme

class KycOnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MATheme { KycOnboardingScreenSetup() } }
    }

    companion object {
        /**
         * The Intent carries no extras, so the screen gets no input from its caller.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, KycOnboardingActivity::class.java)
    }
}
