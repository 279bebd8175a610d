/*
 * Shows the result of an email verification. buildIntent stores the nullable token as an intent
 * extra, under the same key the ViewModel reads from its SavedStateHandle. onCreate then renders
 * the Compose screen.
 */
package com.alberio.profileSettings.verifyEmailCompleted

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.core.base.NavigationAwareActivity

@StabilityInferred(parameters = 0)
class VerifyEmailCompletedActivity : NavigationAwareActivity() {

    companion object {
        fun buildIntent(context: Context, token: String?): Intent =
            Intent(context, VerifyEmailCompletedActivity::class.java).apply {
                // A null token is stored as is, and the ViewModel then makes no verification call.
                putExtra("EMAIL_VALIDATION_TOKEN", token)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            VerifyEmailCompletedScreenSetup()
        }
    }
}
