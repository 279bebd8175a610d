/*
 * Shows the failure screen of the 3DS funnel, with an app bar and back arrow above a landing that
 * has an image, a title, a subtitle and one full-width retry button. Both the arrow and the retry
 * button just hand control to the back-pressed dispatcher, so retrying works exactly like pressing
 * back. The screen takes no parameters and keeps no state of its own.
 */
package com.alberio.bankaccount.payments.funnel3ds

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold

@Composable
fun Funnel3dsFailedScreen() {
    // The owner can be absent from the composition, leaving the dispatcher null; the safe calls
    // below then make both taps do nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    MAScaffold(
        topBar = {
            MAAppBar(
                title = string(R.string.funnel_3ds_title),
                navigationIcon = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = string(R.string.label_back)
                    )
                },
                onNavigationClick = { onBackPressedDispatcher?.onBackPressed() }
            )
        }
    ) {
        MALanding(
            image = R.drawable.img_fallo_en_la_transaccion,
            title = string(R.string.funnel_3ds_failed_title),
            text = string(R.string.funnel_3ds_failed_subtitle),
            actions = {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = string(R.string.funnel_3ds_failed_retry),
                    onClick = { onBackPressedDispatcher?.onBackPressed() }
                )
            }
        )
    }
}
