/*
 * Shows a static success screen with a top bar, a centered image, a bold title, a message and a
 * full-width confirmation button. PhoneVerificationSuccessScreen passes onCloseClicked to the top
 * bar's close icon and onOkClicked down through Content to the button. The composables hold no
 * state of their own, so the screen's behaviour depends only on the two callbacks the caller
 * supplies.
 */
package com.alberio.phoneverification.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.toTextValue
import com.alberio.phoneverification.R

@Composable
fun PhoneVerificationSuccessScreen(
    onCloseClicked: () -> Unit,
    onOkClicked: () -> Unit,
) {
    // The top bar has no title text. Its navigation slot shows only a close icon, and tapping it
    // calls onCloseClicked.
    MAScaffold(
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = null,
                onNavigationClick = onCloseClicked,
                navigationIcon = {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                },
            )
        },
        content = {
            Content(
                onOkClicked = onOkClicked,
            )
        },
    )
}

@Composable
private fun Content(
    onOkClicked: () -> Unit,
) {
    // The column fills the screen with 24dp padding on every side and lays out its children from
    // the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // With weight 1f, the box takes all the height the button does not need, which keeps the
        // button pinned to the bottom edge.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // Centering inside that weighted box places the message in the middle of the space
            // above the button.
            MessageContent(modifier = Modifier.align(Alignment.Center))
        }
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.phone_verification_success_button.toTextValue(),
            onClick = onOkClicked,
        )
    }
}

@Composable
private fun MessageContent(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image, title and message are stacked and centered horizontally, with 8dp of space
        // under the image and 16dp under the title.
        MAImage(
            model = R.drawable.img_cuenta_creada,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = string(R.string.phone_verification_success_title),
            style = textStyle_XL.bold(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = string(R.string.phone_verification_success_message),
            style = textStyle_S,
            textAlign = TextAlign.Center,
        )
    }
}
