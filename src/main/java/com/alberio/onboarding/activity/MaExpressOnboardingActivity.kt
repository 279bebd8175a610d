/*
 * Hosts the MaExpress onboarding flow: on creation the activity sets MaExpressOnboardingScreen as
 * its Compose content and keeps no state of its own.
 */
package com.alberio.onboarding.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.onboarding.ui.MaExpressOnboardingScreenSetup as MaExpressOnboardingScreen

class MaExpressOnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaExpressOnboardingScreen()
        }
    }

}
