/*
 * Renders a transaction selector card with a title, subtitle and body, plus an optional error
 * line. TransactionDataSelector decides which body to show. When both contentTitle and content are
 * set, the body is a row with an icon, text and an optional chevron, and the whole card becomes
 * clickable through onContentClick. Otherwise the body is a full-width button that calls
 * buttonClick. TransactionDataSelectorBase owns the header, the click handling and the error
 * layout for any body slot.
 */
package com.alberio.paymentDelivery.views.v3

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.clickableIfNotNull
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS

@Composable
fun TransactionDataSelector(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    buttonText: String,
    @DrawableRes icon: Int,
    contentTitle: String? = null,
    content: String? = null,
    error: String? = null,
    buttonClick: () -> Unit,
    onContentClick: (() -> Unit)?
) {
    // The card gets onContentClick only when both content values are non-null; in the button state
    // it receives null, so taps go to the button alone.
    TransactionDataSelectorBase(
        modifier = modifier,
        title = title,
        subTitle = subTitle,
        error = error,
        buttonClick = if (contentTitle != null && content != null) onContentClick else null
    ) {
        // showChevron only reflects whether onContentClick exists. The chevron can still appear
        // only in the content state, because the button branch ignores it.
        TransactionDataSelectorContent(
            contentTitle = contentTitle,
            content = content,
            icon = icon,
            buttonText = buttonText,
            buttonClick = buttonClick,
            showChevron = onContentClick != null
        )
    }
}

/**
 * Lays out, top to bottom: title, 2.dp, subtitle, 12.dp, the content slot, then 8.dp and the error
 * text if error is set. A null buttonClick is passed through to clickableIfNotNull.
 */
@Composable
fun TransactionDataSelectorBase(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    error: String? = null,
    buttonClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The caller's modifier is applied before the click and 16.dp padding, so its size or
    // background constraints wrap the padded, clickable area rather than sitting inside it.
    Column(
        modifier = modifier
            .clickableIfNotNull { buttonClick }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Any non-null error, even an empty one, switches both header texts to the error colour.
        Text(
            text = title,
            color = if (error == null) MaterialTheme.MAColors.onSurface else MaterialTheme.MAColors.error,
            style = textStyle_M.medium()
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = subTitle,
            color = if (error == null) MaterialTheme.MAColors.onSurfaceLowEmphasis else MaterialTheme.MAColors.error,
            style = textStyle_XS
        )
        Spacer(modifier = Modifier.height(12.dp))
        content()
        // The error text sits below the slot, so the card grows by 8.dp plus one text line when an
        // error appears.
        if (error != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = error,
                color = MaterialTheme.MAColors.error,
                style = textStyle_S
            )
        }
    }
}

@Composable
private fun TransactionDataSelectorContent(
    contentTitle: String?,
    content: String?,
    @DrawableRes icon: Int,
    buttonText: String,
    buttonClick: () -> Unit,
    showChevron: Boolean
) {
    // This must match the check in TransactionDataSelector. If they diverge, the card could be
    // clickable while showing the button, or the reverse. For example, contentTitle = "Card" with
    // content = null shows the button.
    if (contentTitle != null && content != null) {
        TransactionDataSelectorWithContent(
            modifier = Modifier.fillMaxWidth(),
            icon = icon,
            title = contentTitle,
            body = content,
            showChevron = showChevron
        )
    } else {
        // Uses the non-null buttonClick, so the empty state always has an action.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            style = MAButtonStyles.fullNeutral,
            onClick = buttonClick
        )
    }
}

@Composable
fun TransactionDataSelectorWithContent(
    modifier: Modifier,
    @DrawableRes icon: Int,
    title: String,
    body: String,
    showChevron: Boolean
) {
    // The 48.dp minimum height equals the icon size, so the row never clips the image.
    Row(
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        MAImage(
            modifier = Modifier.size(48.dp),
            model = icon
        )
        // Weight 1f gives the text column all remaining width, which pushes the chevron to the
        // trailing edge.
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                style = textStyle_S.medium()
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = body,
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                style = textStyle_S
            )
        }
        if (showChevron) {
            // Carries the edit accessibility label, so screen readers announce the row's tap
            // action.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = string(R.string.accessibility_edit),
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = MaterialTheme.MAColors.onSurfaceLowEmphasis
            )
        }
    }
}
