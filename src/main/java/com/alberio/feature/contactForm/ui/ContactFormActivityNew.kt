/*
 * Hosts the contact form in an activity that reads ContactFormParams from its launching intent and
 * shows ContactFormScreenSetup inside MATheme. The screen's navigation callback becomes the
 * activity result. The result is canceled by default, and a finished flow returns RESULT_OK.
 * Callers start the activity through buildIntent, which writes the params under the same key the
 * delegate reads.
 */
package com.alberio.feature.contactForm.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.withExtra
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.navigation.contact.ContactFormParams

class ContactFormActivityNew : NavigationAwareActivity() {

    /**
     * Requires the extra that buildIntent stores under CONTACT_FORM_PARAMS.
     */
    private val params: ContactFormParams by serializableExtra(CONTACT_FORM_PARAMS, ContactFormParams::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                // The first lambda gets the view model's navigation event, and the second passes
                // the screen's back action to the dispatcher.
                ContactFormScreenSetup(
                    params,
                    { sendResult(isToAddFavorites = it is ContactFormViewModel.Navigation.ToAddFavorites) },
                    { onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
        // Leaving by back reports canceled unless sendResult has replaced this with RESULT_OK.
        setResult(RESULT_CANCELED)
    }

    /**
     * Every navigation event finishes with RESULT_OK, and only ToAddFavorites adds the
     * LEAD_TO_FAVORITE_SUCCESS_RESULT extra set to true.
     */
    private fun sendResult(isToAddFavorites: Boolean) {
        if (isToAddFavorites) {
            setResult(RESULT_OK, Intent().withExtra("LEAD_TO_FAVORITE_SUCCESS_RESULT", true))
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    companion object {

        @JvmStatic
        fun buildIntent(context: Context, contactFormParams: ContactFormParams): Intent = Intent(context, ContactFormActivityNew::class.java).apply {
            putExtra(CONTACT_FORM_PARAMS, contactFormParams)
        }
    }
}

private const val CONTACT_FORM_PARAMS = "EmailContactActivity.params"
