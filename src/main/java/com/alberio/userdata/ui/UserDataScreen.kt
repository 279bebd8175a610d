/*
 * Renders a scrollable user-data screen with a closable app bar and three sections: data export,
 * account deletion, and a data-usage note that contains a tappable link. Each section reads its
 * values from the presenter state and reports user actions only through UserDataUiInteractions
 * callbacks. The only state the screen keeps itself is whether the delete confirmation dialog is
 * open. Deletion is requested only after that dialog is confirmed, and a non-null error in the
 * state is passed to the supplied dispatcher when it first appears or changes.
 */
package com.alberio.userdata.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.alberio.components.ui.composables.InfoMessageBaseLine
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.medium
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium as mediumTextStyle
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.toTextValue
import com.alberio.userdata.R
import com.alberio.userdata.UserDataPresenter
import com.alberio.userdata.logic.ExportUserDataStatus

/**
 * Shows the export title and message, then one button whose label, enabled flag, loading flag and
 * click action are chosen from the export status.
 */
@Composable
fun DataExport(
    status: ExportUserDataStatus?,
    interactions: UserDataUiInteractions
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
    ) {
        Text(
            text = stringResource(id = R.string.user_data_export_title),
            style = bold(textStyle_M)
        )
        Spacer(modifier = Modifier.height(16.dp))
        CompositionLocalProvider(LocalContentAlpha provides 0.5f) {
            Text(
                text = stringResource(id = R.string.user_data_export_message),
                style = regular(textStyle_M),
                color = MaterialTheme.MAColors.onSurfaceHighEmphasis
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // A null status shows a disabled, loading button with the normal export label. Exporting
        // shows a disabled "exporting" button with no click handler, so an export cannot be
        // started twice, followed by an email-sent note. None shows the enabled export button.
        // Completed shows a download button that passes the status link to the callback, which the
        // smart cast from the is-check makes readable. All four buttons share one test tag, so
        // tests can find the button in any status.
        when (status) {
            null -> MAButton(
                modifier = Modifier.testTag("DataExportButtonTestTag"),
                value = R.string.user_data_export_button.toTextValue(),
                enabled = false,
                loading = true,
                style = medium(MAButtonStyles.fullPrimary)
            )

            is ExportUserDataStatus.Exporting -> {
                MAButton(
                    modifier = Modifier.testTag("DataExportButtonTestTag"),
                    value = R.string.user_data_exporting_button.toTextValue(),
                    enabled = false,
                    style = medium(MAButtonStyles.fullPrimary)
                )
                // The note row appears only while exporting: a tinted email icon, vertically
                // centred, beside the exported message.
                Spacer(modifier = Modifier.height(8.dp))
                Row {
                    Image(
                        painterResource(id = R.drawable.ic_email_sent),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MaterialTheme.MAColors.onSurfaceLowEmphasis)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(id = R.string.user_data_exported_message),
                        style = textStyle_XS,
                        color = MaterialTheme.MAColors.onSurfaceLowEmphasis
                    )
                }
            }

            is ExportUserDataStatus.None -> MAButton(
                modifier = Modifier.testTag("DataExportButtonTestTag"),
                value = R.string.user_data_export_button.toTextValue(),
                style = medium(MAButtonStyles.fullPrimary),
                onClick = { interactions.onDataExportButtonClick() }
            )

            is ExportUserDataStatus.Completed -> MAButton(
                modifier = Modifier.testTag("DataExportButtonTestTag"),
                value = R.string.user_data_export_download_button.toTextValue(),
                style = medium(MAButtonStyles.fullPrimary),
                onClick = { interactions.onUserDataDownloadButtonClick(status.link) }
            )
        }
    }
}

/**
 * Builds an annotated string from the full text, underlines the colorized part and tags it with a
 * "URL" annotation. Tapping inside that tagged range calls onTransparencyDisclaimerLinkClick, and
 * tapping anywhere else does nothing.
 */
@Composable
fun DataUsageInfo(interactions: UserDataUiInteractions) {
    val textWithLink = stringResource(id = R.string.text_activity_export_bottom)
    val linkText = stringResource(id = R.string.text_activity_export_bottom_colorized)
    // If the colorized text is not a substring of the full text, indexOf returns -1 and the text
    // is shown without the link style and annotation.
    val startLink = textWithLink.indexOf(linkText)
    // The end is exclusive and only the first occurrence is used. For example, with full text
    // "Read our policy here" and link "policy", startLink is 9 and endLink is 15.
    val endLink = startLink + linkText.length

    val textAsAnnotatedString = buildAnnotatedString {
        append(textWithLink)
        if (startLink >= 0) {
            addStyle(
                SpanStyle(
                    fontSize = textStyle_S.fontSize,
                    textDecoration = TextDecoration.Underline
                ), start = startLink, end = endLink
            )
            // The handler below checks only that a "URL" annotation covers the tapped offset. It
            // never reads the "link" value.
            addStringAnnotation("URL", "link", start = startLink, end = endLink)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        InfoMessageBaseLine {
            // The click lambda receives the character offset that was tapped. Querying annotations
            // over the range from that offset to the same offset returns those covering it, and
            // firstOrNull turns a tap outside the link into a no-op.
            ClickableText(
                text = textAsAnnotatedString,
                style = textStyle_S,
                onClick = {
                    textAsAnnotatedString.getStringAnnotations(tag = "URL", start = it, end = it)
                        .firstOrNull()
                        ?.let { interactions.onTransparencyDisclaimerLinkClick() }
                }
            )
        }
    }
}

/**
 * Shows the delete title, message and an outlined error button that shows loading while isDeleting
 * is true. The button only opens the confirmation dialog.
 */
@Composable
fun DeleteAccount(
    isDeleting: Boolean,
    interactions: UserDataUiInteractions
) {
    // The flag is held with remember, not rememberSaveable, so it survives recomposition but an
    // open dialog is closed again after a configuration change.
    var openDialog by remember { mutableStateOf(false) }
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
    ) {
        Text(
            text = stringResource(id = R.string.user_data_delete_account_title),
            style = bold(textStyle_M)
        )
        Spacer(modifier = Modifier.height(16.dp))
        CompositionLocalProvider(LocalContentAlpha provides 0.5f) {
            Text(
                text = stringResource(id = R.string.user_data_delete_account_message),
                style = regular(textStyle_M),
                color = MaterialTheme.MAColors.onSurfaceHighEmphasis
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        MAButton(
            value = stringResource(id = R.string.user_data_delete_account_button).toTextValue(),
            style = medium(MAButtonStyles.outlineError),
            loading = isDeleting
        ) {
            openDialog = true
        }
    }

    // The dialog is composed only while the flag is set. Both dismiss and confirm clear the flag
    // first. Confirm then calls onDeleteUserConfirmed, so the deletion callback fires once per
    // confirmation.
    if (openDialog) {
        DeleteUserConfirmationDialog(
            onDismissRequest = { openDialog = false },
            onConfirm = {
                openDialog = false
                interactions.onDeleteUserConfirmed()
            }
        )
    }
}

/**
 * Wraps the content in a platform dialog. The same onDismissRequest handles back presses and taps
 * outside the dialog as well as the cancel button.
 */
@Composable
fun DeleteUserConfirmationDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        DeleteUserConfirmationDialogContent(onDismissRequest, onConfirm)
    }
}

/**
 * Lays out a warning image, a title, a low-emphasis message and a row holding a neutral cancel
 * button and an error-styled delete button. Cancel calls onDismissRequest and delete calls
 * onConfirm.
 */
@Composable
fun DeleteUserConfirmationDialogContent(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit
) {
    Surface(
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colors.surface
    ) {
        Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
            Spacer(modifier = Modifier.height(8.dp))
            Image(
                painter = painterResource(R.drawable.img_dialog_warning),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.user_data_delete_dialog_title),
                style = mediumTextStyle(textStyle_L)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.user_data_delete_dialog_message),
                style = textStyle_M,
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Aligning the row to End inside the Column pushes both buttons to the trailing edge.
            Row(modifier = Modifier.align(Alignment.End)) {
                MAButton(
                    value = stringResource(R.string.user_data_delete_dialog_cancel).toTextValue(),
                    style = MAButtonStyles.fullNeutral,
                    onClick = onDismissRequest
                )
                Spacer(modifier = Modifier.width(16.dp))
                MAButton(
                    value = stringResource(R.string.user_data_delete_dialog_delete).toTextValue(),
                    style = MAButtonStyles.fullError,
                    onClick = onConfirm
                )
            }
        }
    }
}

/**
 * Emits no UI. It runs the dispatcher in an effect keyed on the throwable, so recompositions with
 * an equal throwable do not dispatch again. A different throwable cancels the effect and restarts
 * it, which dispatches the new one.
 */
@Composable
fun Error(
    throwable: Throwable,
    errorDispatcher: (Throwable) -> Unit
) {
    LaunchedEffect(key1 = throwable) {
        errorDispatcher(throwable)
    }
}

/**
 * Places the three sections in a scaffold whose app bar has a close icon wired to onCloseListener.
 * Each section gets its slice of the presenter state and the shared interactions.
 */
@Composable
fun UserDataScreen(
    state: UserDataPresenter.PresenterState,
    interactions: UserDataUiInteractions,
    errorDispatcher: (Throwable) -> Unit,
    onCloseListener: () -> Unit
) {
    // Remembering the scroll state keeps the scroll position across recompositions.
    val scrollState = rememberScrollState()
    MAScaffold(
        state = rememberScaffoldState(),
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = R.string.user_data_screen_title.toTextValue(),
                onNavigationClick = onCloseListener,
                navigationIcon = {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            )
        }
    ) {
        // Sections are stacked in a fixed order: export, delete, usage info. The whole column
        // scrolls as one unit.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
            DataExport(state.exportUserDataStatus, interactions)
            DeleteAccount(state.deletingAccount, interactions)
            DataUsageInfo(interactions)
        }
        // With a null error nothing is composed. If the error becomes null and later returns,
        // Error re-enters composition and dispatches again, even for the same throwable.
        state.error?.let { Error(it, errorDispatcher) }
    }
}
