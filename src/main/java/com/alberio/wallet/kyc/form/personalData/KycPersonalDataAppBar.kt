/*
 * Draws the personal data screen's top bar with a fixed title and sends its navigation click to
 * the given back dispatcher.
 */
package com.alberio.wallet.kyc.form.personalData

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.core.android.extensions.toTextValue
import com.alberio.wallet.R

object KycPersonalDataAppBar {

    @Composable
    fun Content(onBackPressedDispatcher: OnBackPressedDispatcher?) {
        MAAppBar(
            modifier = Modifier.fillMaxWidth(),
            title = R.string.kyc_form_personal_data_title.toTextValue(),
            onNavigationClick = {
                navigateBack(onBackPressedDispatcher)
            }
        ) {
        }
    }

    private fun navigateBack(onBackPressedDispatcher: OnBackPressedDispatcher?) {
        // A null dispatcher makes the click do nothing; otherwise the dispatcher handles it as a
        // system back press.
        onBackPressedDispatcher?.onBackPressed()
    }
}
