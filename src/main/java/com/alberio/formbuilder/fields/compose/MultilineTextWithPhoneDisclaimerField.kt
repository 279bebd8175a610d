/*
 * Renders a form text field that shows a warning card when the description field's text contains
 * something that looks like a Spanish phone number or a word for phone or WhatsApp.
 * MultilineTextWithPhoneDisclaimerField holds the local TextFieldValue, the error on display and
 * the phone check, and passes them to the stateless MultilineTextWithPhoneDisclaimer. That layout
 * draws BaseTextField above an optional PhoneDisclaimerCard. Edits go up through onValueChange
 * into local state and actions.setValueField, and values and errors from the FieldWrapper come
 * back in through LaunchedEffects only while the field is unfocused.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.R as ComponentsR
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_M
import com.alberio.components.ui.theme.getTextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.openBrowser
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.compose.utils.FieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

/**
 * Only a field whose fieldRef id equals this value gets the phone check, so every other field
 * never shows the disclaimer.
 */
private const val DESCRIPTION_ID = "description"
/**
 * An optional +34, 0034 or 34 prefix, then one character from the bracketed class, then exactly
 * eight digits. For example, "+34612345678" and "612345678" both match. There are no anchors, so
 * containsMatchIn finds a match anywhere in the text, including inside a longer run of digits.
 */
private const val PHONE_REGEX = "(?:\\+34|0034|34)?[6789][0-9]{8}"
/**
 * The alternatives are case-sensitive and have no word boundaries. "Teléfono" with a capital T
 * does not match, while "tlf" inside a longer word does.
 */
private const val WORDS_REGEX = "teléfono|telefono|whatsapp|Whatsapp|wasap|watsap|wathsapp|Wathapps|whatsap|wassap|tlf|Tlfn|tlfn|tifn"

/* Matches a Spanish phone number, with or without country prefix, or a word that refers to a phone or WhatsApp
 */
private val descriptionValidationRegex = Regex("$PHONE_REGEX|$WORDS_REGEX")

/**
 * Holds no state of its own and lays out the field and the card from its arguments, spaced 8dp
 * apart in a column. The counter appears only when maxLength is non-null.
 */
@Composable
private fun MultilineTextWithPhoneDisclaimer(
    value: TextFieldValue,
    label: String,
    helperText: String?,
    errorText: String?,
    enabled: Boolean,
    textStyle: TextStyle = medium(getTextStyle_M()),
    maxLines: Int = 4,
    maxLength: Int? = null,
    showDisclaimer: Boolean,
    requester: FocusRequester = remember { FocusRequester() },
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (TextFieldValue) -> Unit,
    onClick: (() -> Unit)? = null,
    onDisclaimerClick: () -> Unit
) {

    // The trailing button exists only while there is text. Tapping it sends an empty
    // TextFieldValue through onValueChange, so the caller's handler clears both the local text and
    // the form value.
    val trailingIcon: (@Composable () -> Unit)? = if (value.text.isNotEmpty()) {
        {
            IconButton(
                onClick = {
                    onValueChange(TextFieldValue(""))
                }) {
                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
            }
        }
    } else {
        null
    }

    Box(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            BaseTextField(
                value = value,
                label = label,
                errorText = errorText,
                enabled = enabled,
                maxLines = maxLines,
                maxLength = maxLength,
                showCounter = maxLength != null,
                focusRequester = requester,
                interactionSource = source,
                textStyle = textStyle,
                supportingText = helperText,
                trailingIcon = trailingIcon,
                onValueChange = onValueChange,
                onFocus = onClick
            )

            if (showDisclaimer)
                PhoneDisclaimerCard(modifier = Modifier.fillMaxWidth(), onDisclaimerClick)
        }
    }
}

@Composable
fun MultilineTextWithPhoneDisclaimerField(
    fieldWrapper: FieldWrapper,
    actions: FieldActions
) {
    // The requester and the source are remembered here, not inside the layout, so this function
    // can watch focus through the same source that BaseTextField receives.
    val requester = remember { FocusRequester() }
    val source = remember { MutableInteractionSource() }
    // isFocused gates both effects below, so outside updates never overwrite the text or the error
    // while the user is editing.
    val isFocused by source.collectIsFocusedAsState()
    val context = LocalContext.current
    val disclaimerUrl = string(R.string.mafb_phone_discaimer_url)

    // The state is rebuilt whenever the fieldWrapper key changes, and the cursor is placed at the
    // end. For example, the value "hola" gives a selection of 4..4.
    var textFieldValue by remember(fieldWrapper) {
        mutableStateOf(
            TextFieldValue(
                text = fieldWrapper.value,
                selection = TextRange(fieldWrapper.value.length)
            ),
        )
    }

    // Starts with the first entry of errorMessagesState, or null when that list is empty.
    var error by remember { mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull()) }
    // This is recomputed when the text or the id changes. It is true only for the description
    // field when the regex matches somewhere in the text.
    val phoneTyped by remember(textFieldValue.text, fieldWrapper.fieldRef.id) {
        derivedStateOf {
            fieldWrapper.fieldRef.id == DESCRIPTION_ID &&
                descriptionValidationRegex.containsMatchIn(textFieldValue.text)
        }
    }

    // Runs on first composition and on every change to fieldWrapper.value. The equality check
    // means that when setValueField sends the user's own edit back, the text is not replaced and
    // the cursor does not jump to the end.
    LaunchedEffect(key1 = fieldWrapper.value) {
        // update only important at the start & externally
        if (!isFocused && fieldWrapper.value != textFieldValue.text) {
            textFieldValue = TextFieldValue(
                text = fieldWrapper.value,
                selection = TextRange(fieldWrapper.value.length)
            )
        }
    }

    // Errors that arrive while the field is focused are not shown. They appear only when
    // errorMessagesState changes again while the field is unfocused.
    LaunchedEffect(key1 = fieldWrapper.errorMessagesState) {
        if (!isFocused) {
            error = fieldWrapper.errorMessagesState.firstOrNull()
        }
    }

    // errorText is the local error. Because every edit sets it to null, no error shows after
    // typing.
    MultilineTextWithPhoneDisclaimer(
        value = textFieldValue,
        label = fieldWrapper.fieldRef.label,
        helperText = fieldWrapper.fieldRef.getHelperText(),
        errorText = error,
        enabled = fieldWrapper.fieldRef.isEnabled,
        maxLength = fieldWrapper.fieldRef.getMaxLength(),
        showDisclaimer = phoneTyped,
        requester = requester,
        source = source,
        onValueChange = { newTextFieldValue ->
            textFieldValue = newTextFieldValue
            actions.setValueField(fieldWrapper.fieldRef, textFieldValue.text)
            error = null
        },
        onClick = {
            actions.onTextFieldClicked(
                fieldWrapper.id,
                fieldWrapper.fieldRef.isDisabled
            )
        },
        onDisclaimerClick = {
            context.openBrowser(disclaimerUrl)
        }
    )
}

/**
 * A flat card in the info colour with a warning icon, a description and a button that calls
 * onClick.
 */
@Composable
fun PhoneDisclaimerCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    ) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.getMAColors().infoContainer,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp, horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .padding(start = 8.dp, end = 12.dp)
            ) {
                Icon(
                    painter = painterResource(id = ComponentsR.drawable.ic_warning_triangle),
                    contentDescription = null,
                    modifier = Modifier.size(IconSize.XL.dp),
                    tint = MaterialTheme.getMAColors().onInfoContainer
                )
            }
            // weight(1f) gives the text the width left over after the icon and the button, so long
            // text wraps instead of pushing the button out of the row.
            Text(
                text = string(R.string.mafb_phone_discaimer_description),
                modifier = Modifier.weight(1f),
                style = regular(getTextStyle_S())
            )
            MAButton(
                text = string(R.string.mafb_phone_discaimer_link),
                style = MAButtonStyles.flatInfo,
                onClick = onClick
            )
        }
    }
}
