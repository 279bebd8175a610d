/*
 * Shows a modal survey where the user picks one reason from a list of options, may type a comment
 * for some options, and then confirms or cancels. OfferSurveyDialog hosts OfferSurveyContent in a
 * Dialog. OfferSurveyContent owns the selected option, the comment text and the missing-selection
 * error flag, and hands them to the scrolling Content and to ActionButtons. The selection flows
 * back up through onSelected, while the comment text is a shared MutableState that the text field
 * edits directly. On confirm, the chosen option's id and, only for options with showCommentField,
 * the comment are reported; with no selection the error text is shown instead.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAMultilineTextField
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.toTextValue
import com.alberio.paymentDelivery.R

/**
 * Dismissing the dialog and pressing the cancel button both call onDismissRequest. Confirming does
 * not close the dialog here; it only calls onPositiveButtonClicked with the option id and the
 * comment, which may be null.
 */
@Composable
fun <T> OfferSurveyDialog(
    options: List<Option<T>>,
    onPositiveButtonClicked: (T, String?) -> Unit,
    confirmButtonText: String,
    cancelButtonText: String,
    onDismissRequest: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        OfferSurveyContent(
            options = options,
            onRejectRequest = onPositiveButtonClicked,
            confirmButtonText = confirmButtonText,
            cancelButtonText = cancelButtonText,
            onDismissRequest = onDismissRequest
        )
    }
}

@Composable
private fun <T> OfferSurveyContent(
    options: List<Option<T>>,
    onRejectRequest: (T, String?) -> Unit,
    confirmButtonText: String,
    cancelButtonText: String,
    onDismissRequest: () -> Unit
) {
    // These states are remembered in this composable, so they start fresh each time the dialog
    // enters composition.
    val selectedOption = remember { mutableStateOf<Option<T>?>(null) }
    val commentsFieldValue = remember { mutableStateOf("") }
    val showRequiredOptionError = remember { mutableStateOf(false) }

    // Keyed on the selection, so the comment is cleared on every change of option. For example,
    // typing "late" under one option and then picking another leaves "", so text typed for one
    // reason is never sent with another. Tapping the already selected option keeps the same key
    // and keeps the text.
    LaunchedEffect(selectedOption.value) {
        commentsFieldValue.value = ""
    }

    Surface(
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colors.surface
    ) {
        // Content takes weight(1f) inside this column, so only the survey body scrolls and the
        // buttons stay below it.
        Column(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top
        ) {
            Content(
                options = options,
                selectedOption = selectedOption.value,
                onSelected = { selectedOption.value = it },
                showRequiredOptionError = showRequiredOptionError.value,
                commentsFieldValue = commentsFieldValue
            )
            // The error flag is recomputed on each confirm, so it clears on the first confirm that
            // has a selection. takeIf yields null for options without a comment field. When the
            // field is shown but left blank, an empty string is sent rather than null.
            ActionButtons(
                confirmButtonText = confirmButtonText,
                cancelButtonText = cancelButtonText,
                onRejectOfferClick = {
                    showRequiredOptionError.value = selectedOption.value == null
                    selectedOption.value?.let { option ->
                        onRejectRequest(
                            option.id,
                            commentsFieldValue.value.takeIf { option.showCommentField }
                        )
                    }
                },
                onCancelClick = onDismissRequest
            )
        }
    }
}

/**
 * ColumnScope is the receiver so that weight can be applied to the scrolling column.
 */
@Composable
private fun <T> ColumnScope.Content(
    options: List<Option<T>>,
    selectedOption: Option<T>?,
    onSelected: (Option<T>) -> Unit,
    showRequiredOptionError: Boolean,
    commentsFieldValue: MutableState<String>
) {
    // This scroll state is passed down so the options can scroll the whole body, header included,
    // to the comment field.
    val scrollState = rememberScrollState()
    // Holds the options column's y within the scroll content, handed down so the options can turn a
    // child position into a scroll offset.
    val contentFieldPosition = remember { mutableFloatStateOf(0f) }
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(scrollState)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Header()
        Column(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                contentFieldPosition.floatValue = coordinates.positionInParent().y
            }
        ) {
            // floatValue is read during composition, so each new recorded position recomposes the
            // options with the updated offset.
            OfferSurveyOptions(
                options = options,
                selectedOption = selectedOption,
                showRequiredOptionError = showRequiredOptionError,
                onSelected = onSelected,
                commentsFieldValue = commentsFieldValue,
                contentFieldPosition = contentFieldPosition.floatValue,
                scrollState = scrollState
            )
        }
    }
}

@Composable
private fun Header() {
    Column(
        modifier = Modifier.padding(top = 42.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = string(R.string.reject_offer_survey_title),
            style = TextStyle_L.bold()
        )
        Text(
            text = string(R.string.reject_offer_survey_subtitle),
            style = TextStyle_S
        )
    }
}

/**
 * Draws one radio row per option. Tapping the row and tapping the radio button both select that
 * option, and the selection is compared with == against selectedOption.
 */
@Composable
fun <T> OfferSurveyOptions(
    options: List<Option<T>>,
    selectedOption: Option<T>?,
    showRequiredOptionError: Boolean,
    onSelected: (Option<T>) -> Unit,
    commentsFieldValue: MutableState<String>,
    contentFieldPosition: Float,
    scrollState: ScrollState
) {
    // One position is shared by all options. This works because a comment field can appear only
    // under the single selected option. The value is kept after the field is hidden.
    val commentFieldPosition = remember { mutableFloatStateOf(0f) }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        options.forEach { option ->
            val showCommentField = option == selectedOption && option.showCommentField
            Row(
                modifier = Modifier.clickable { onSelected(option) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                RadioButton(
                    selected = option == selectedOption,
                    onClick = { onSelected(option) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.MAColors.primary,
                        unselectedColor = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                        disabledColor = MaterialTheme.MAColors.outline
                    )
                )
                Text(
                    text = option.text,
                    style = TextStyle_S
                )
            }
            if (showCommentField) {
                MAMultilineTextField(
                    modifier = Modifier
                        .heightIn(min = 90.dp, max = 130.dp)
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            commentFieldPosition.floatValue = coordinates.positionInParent().y
                        },
                    valueMutableState = commentsFieldValue,
                    placeholder = string(R.string.reject_offer_survey_other_reasons_comment),
                    textStyle = TextStyle_S
                )
            }

            // Scroll so the comment field becomes visible when it is shown or hidden
            LaunchedEffect(showCommentField) {
                // The target is the field's y within the options column plus that column's y
                // within the scroll content. For example, 300 + 120 scrolls to 420. The scroll
                // state stops at its limits when the target is beyond them. Each option's effect
                // also runs once on first composition, with both positions still 0.
                scrollState.animateScrollTo((commentFieldPosition.floatValue + contentFieldPosition).toInt())
            }
        }
        // Shown below all options until a confirm is made with an option selected.
        if (showRequiredOptionError) {
            Text(
                text = string(R.string.reject_offer_survey_no_option_selected_error),
                color = MaterialTheme.MAColors.error,
                style = TextStyle_S
            )
        }
    }
}

@Composable
private fun ActionButtons(
    confirmButtonText: String,
    cancelButtonText: String,
    onRejectOfferClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The confirm button uses the error style and carries a test tag for UI tests to find it.
        // Its click runs the validation in OfferSurveyContent.
        MAButton(
            style = MAButtonStyles.fullError,
            value = confirmButtonText.toTextValue(),
            onClick = onRejectOfferClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OfferSurveyDialogPositiveButton")
        )
        // The cancel button only forwards the click to the dismiss callback and leaves the
        // selection and comment untouched.
        MAButton(
            style = MAButtonStyles.fullNeutral,
            value = cancelButtonText.toTextValue(),
            onClick = onCancelClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
