/*
 * Shows a full-screen rejection landing inside the app scaffold, with an image, a title, a message
 * and one full-width button. Both the app bar's navigation click and the button go through the
 * activity's back-press dispatcher, so leaving this screen behaves the same as a system back
 * press.
 */
package com.alberio.login.tmx

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.login.R

@Composable
internal fun TmxRejectScreen() {
    // The dispatcher owner can be absent from the composition, and the null-safe calls below then
    // make both clicks do nothing.
    val onBackDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    MAScaffold(
        topBar = {
            MAAppBar(
                title = null,
                onNavigationClick = { onBackDispatcher?.onBackPressed() },
                navigationIcon = {}
            )
        }
    ) {
        MALanding(
            image = R.drawable.img_vendedor_rechaza_oferta,
            title = string(R.string.tmx_reject_title),
            message = ComposableSingletonsTmxRejectScreenKt.rejectMessage,
            actions = {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = string(R.string.tmx_reject_ok),
                    onClick = { onBackDispatcher?.onBackPressed() }
                )
            }
        )
    }
}
