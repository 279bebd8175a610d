/*
 * Renders a full-screen popup landing with an image, a title, a subtitle and one full-width
 * button. The top-bar close action and the button both call onDismissRequest. The dialog holds no
 * state, so the caller decides when to hide it.
 */
package com.alberio.myAds.ui.dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Popup
import com.alberio.ads.R
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold

@Composable
fun AlreadyPaidToResumeDialog(onDismissRequest: () -> Unit) {
    // Popup uses its default arguments, and the fillMaxSize scaffold inside makes the content fill
    // the popup.
    Popup {
        MAScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { MACloseTopBar(onClose = onDismissRequest) },
        ) {
            // The title and subtitle are resolved here with stringResource, while the image is
            // passed as a drawable id.
            MALanding(
                image = R.drawable.img_offer_accepted,
                title = stringResource(id = R.string.already_paid_dialog_title),
                text = stringResource(id = R.string.already_paid_dialog_text),
                actions = {
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = R.string.understood.string(),
                        onClick = onDismissRequest
                    )
                }
            )
        }
    }
}
