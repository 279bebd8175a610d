/*
 * Shows an informational bottom sheet with an image, a title, a body text, an optional paragraph
 * linking to a web page, and an OK button. PayPerAdInfoDialog configures the sheet and hands it a
 * content lambda built by payPerAdInfoDialogContent. Closing the sheet and tapping OK both call
 * the same onDismiss callback, so callers handle both cases in one place. The link paragraph
 * appears only when proUrl is non-null, and tapping its link opens that URL through the hosting
 * Activity.
 */
package com.alberio.formbuilder.fields.payperadbanner

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.composables.MABottomSheetDialog
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.withLink
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.openBrowser
import com.alberio.formbuilder.R

@Composable
fun PayPerAdInfoDialog(
    title: String,
    text: String,
    proUrl: String?,
    onDismiss: () -> Unit
) {
    // Starting in the Expanded state with skipCollapsed set makes the sheet open at full height,
    // and a swipe down hides it instead of stopping at a partial height.
    MABottomSheetDialog(
        properties = BottomSheetDialogProperties(
            navigationBarProperties = NavigationBarProperties(
                color = MaterialTheme.colors.surface
            ),
            behaviorProperties = BottomSheetBehaviorProperties(
                state = BottomSheetBehaviorProperties.State.Expanded,
                skipCollapsed = true
            ),
        ),
        onDismiss = onDismiss,
        content = payPerAdInfoDialogContent(
            title = title,
            text = text,
            url = proUrl,
            onClick = onDismiss
        )
    )
}

/**
 * Returns a composable lambda rather than being composable itself, so LocalActivity,
 * stringResource and remember run only when the sheet invokes the lambda inside composition.
 */
private fun payPerAdInfoDialogContent(
    title: String,
    text: String,
    url: String?,
    onClick: () -> Unit
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(8.dp))
        MAImage(model = R.drawable.img_upload_ads)
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = title,
            style = textStyle_XL.medium()
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = text,
            color = MaterialTheme.MAColors.onSurface,
            style = textStyle_M
        )

        // With a null url, both this paragraph and its 24dp spacer are dropped, leaving only the
        // 32dp gap between the body text and the button.
        if (url != null) {
            Spacer(modifier = Modifier.height(24.dp))
            val activity = LocalActivity.current
            val textBody = stringResource(R.string.pay_per_ad_banner_modal_message_ma_pro)
            val textLink = stringResource(R.string.pay_per_ad_banner_modal_message_link)
            val linkStyle = SpanStyle(textDecoration = TextDecoration.Underline)
            // Keying on activity and url keeps the same callback instance across recompositions
            // until either value changes.
            val linkAction: () -> Unit = remember(activity, url) {
                {
                    activity.openLinkInBrowser(url)
                }
            }
            val details = textBody.withLink(textLink, linkStyle, onClick = linkAction)
            Text(
                text = details,
                color = MaterialTheme.MAColors.onSurface,
                style = textStyle_M
            )
        }

        Spacer(modifier = Modifier.height(32.dp))
        // OK reuses the dismiss callback, so tapping it has the same effect as dismissing the
        // sheet.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.pay_per_ad_banner_modal_ok),
            onClick = onClick
        )
    }
}

/**
 * LocalActivity.current can be null when there is no hosting Activity; the nullable receiver makes
 * the link tap do nothing in that case.
 */
private fun Activity?.openLinkInBrowser(link: String) {
    this?.openBrowser(link)
}
