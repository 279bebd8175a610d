/*
 * Renders a digits-only form field whose text is owned locally and mirrored into the form through
 * FieldActions. NumericTextField turns a FieldWrapper into TextFieldValue state and hands it to
 * NumericText, which draws BaseTextField with a number keyboard and a unit icon picked from the
 * field's display code. Every edit passes through cleanNumericInput before it is stored and sent
 * with setValueField. Outside value and error updates only replace local state while the field is
 * unfocused, so they cannot overwrite what the user is typing.
 */
package com.alberio.formbuilder.fields.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.visualtransformations.PositiveIntegerVisualTransformation
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.compose.utils.FieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

import java.util.Locale

/**
 * Display codes matched by getTrailingIconResId against the upper-cased display string; two codes
 * can share an icon.
 */
private const val DISPLAY_CC = "CC"
private const val DISPLAY_HORSEPOWER = "HP"
private const val DISPLAY_HOURS = "HOURS"
private const val DISPLAY_KG = "KG"
private const val DISPLAY_KILOMETERS = "KM"
private const val DISPLAY_LENGTH = "M"
private const val DISPLAY_MAX_WEIGHT = "MAX_WEIGHT"
const val DISPLAY_MONEY = "MONEY"
private const val DISPLAY_RENT_PRICE = "RENTPRICE"
private const val DISPLAY_SQUARE_METERS = "SQUAREMETERS"
private const val DISPLAY_SQUARE_METERS_PRICE = "SQUAREMETERSPRICE"

@Composable
@Suppress("LongParameterList")
fun NumericText(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 8.dp,
    value: TextFieldValue,
    label: String,
    display: String,
    helperText: String?,
    error: String?,
    enabled: Boolean,
    editable: Boolean,
    maxLength: Int?,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    visualTransformation: VisualTransformation = PositiveIntegerVisualTransformation(),
    semantics: SemanticsPropertyReceiver.() -> Unit = {},
    onValueChange: (TextFieldValue) -> Unit,
    onFieldFocused: () -> Unit
) {
    // Builds the trailing icon only when the text is non-blank and the display code is known;
    // otherwise it stays null and BaseTextField gets no icon.
    val resource = remember(value.text, enabled) {
        val trailingIcon = if (value.text.isBlank()) null else getTrailingIconResId(display)
        trailingIcon?.let {
            @Composable {
                NumericTrailingIcon(it)
            }
        }
    }

    // The caller's modifier gets the padding added, and the keyboard shows digits with a Next
    // action that moves focus on.
    BaseTextField(
        modifier = modifier.padding(
            horizontal = horizontalPadding,
            vertical = verticalPadding
        ),
        value = value,
        label = label,
        errorText = error,
        enabled = enabled,
        editable = editable,
        maxLines = 1,
        maxLength = maxLength,
        showCounter = maxLength != null,
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        textStyle = TextStyle_M.medium(),
        supportingText = helperText,
        trailingIcon = resource,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        visualTransformation = visualTransformation,
        onValueChange = onValueChange,
        onFocus = onFieldFocused,
        semantics = semantics
    )
}

@Composable
fun NumericTextField(
    fieldWrapper: FieldWrapper,
    actions: FieldActions
) {
    // Created here and passed down so that isFocused tracks the same text field that NumericText
    // draws.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Keyed on fieldWrapper, so a new wrapper instance restarts the text with the cursor at the
    // end, e.g. "1500" gives selection 4.
    val valueState = remember(fieldWrapper) {
        mutableStateOf(
            TextFieldValue(
                text = fieldWrapper.value,
                selection = TextRange(fieldWrapper.value.length)
            )
        )
    }
    // Remembered without a key, so after the first composition only the effects and edits below
    // change it.
    val errorMessageState: MutableState<String?> = remember {
        mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull())
    }

    // Runs when the form value changes. While focused it does nothing, so the echo of the user's
    // own setValueField cannot move the cursor. Otherwise it keeps only the digits, e.g. "1.500 €"
    // becomes "1500" with the cursor at 4.
    LaunchedEffect(fieldWrapper.value) {
        if (isFocused.not() && fieldWrapper.value != valueState.value.text) {
            val number = fieldWrapper.value.filter { it.isDigit() }
            valueState.value = TextFieldValue(
                text = number,
                selection = TextRange(number.length)
            )
        }
    }

    // Error changes are likewise applied only while the field is unfocused.
    LaunchedEffect(fieldWrapper.errorMessagesState) {
        if (isFocused.not()) {
            errorMessageState.value = fieldWrapper.errorMessagesState.firstOrNull()
        }
    }

    // The shown error is the local one, so an edit that clears it hides the message.
    NumericText(
        value = valueState.value,
        label = fieldWrapper.fieldRef.label,
        display = fieldWrapper.fieldRef.display,
        helperText = fieldWrapper.fieldRef.getHelperText(),
        error = errorMessageState.value,
        enabled = fieldWrapper.fieldRef.isEnabled,
        editable = fieldWrapper.fieldRef.isDisabled.not(),
        maxLength = fieldWrapper.fieldRef.getMaxLength(),
        focusRequester = focusRequester,
        interactionSource = interactionSource,
        onValueChange = { newTextFieldValue ->
            val cleanTextFieldValue = cleanNumericInput(
                newTextFieldValue.text,
                newTextFieldValue.selection.start,
                originalSelectionEnd = newTextFieldValue.selection.end
            )
            val isNewText = cleanTextFieldValue.text != valueState.value.text
            val isNewSelection = cleanTextFieldValue.selection != valueState.value.selection
            if (isNewText || isNewSelection) {
                // Runs only when the cleaned text or cursor really changed, so typing a non-digit
                // (which cleans back to the same value) sends nothing. Local state is set first;
                // only when the text changed is the form told and the local error cleared because
                // the user has edited. maxLength is not passed to cleanNumericInput here.
                valueState.value = cleanTextFieldValue
                if (isNewText) {
                    actions.setValueField(fieldWrapper.fieldRef, cleanTextFieldValue.text)
                    errorMessageState.value = null
                }
            }
        },
        onFieldFocused = {
            actions.onTextFieldClicked(fieldWrapper.id, fieldWrapper.fieldRef.isDisabled)
        }
    )
}

@Composable
fun NumericTrailingIcon(@DrawableRes iconResId: Int) {
    // Purely decorative: no content description, tinted with the theme's onSurface colour.
    Icon(
        painter = painterResource(iconResId),
        contentDescription = null,
        tint = MaterialTheme.getMAColors().onSurface
    )
}

/**
 * Keeps only the digits of [rawInput] (at most [maxLength] of them) and places the selection
 * start after the digits that were kept before [originalCursor], and its end after those kept
 * before [originalSelectionEnd] (by default the same, a collapsed cursor).
 */
fun cleanNumericInput(
    rawInput: String,
    originalCursor: Int,
    maxLength: Int? = null,
    originalSelectionEnd: Int = originalCursor
): TextFieldValue {
    // Walks rawInput once, copying digits and counting how many kept digits stood before
    // originalCursor and before originalSelectionEnd. Example: "1a2b3" with cursor 3 keeps "123";
    // only '1' and '2' sit before index 3, so the new cursor is 2. Empty input gives empty text
    // with the cursor at 0.
    val textBuilder = StringBuilder()
    var adjustedCursor = 0
    var adjustedEnd = 0
    var digitCount = 0
    for (i in rawInput.indices) {
        val char: Char = rawInput[i]
        // Once maxLength digits are kept, further digits are dropped and do not move the cursor,
        // e.g. "12345" with maxLength 3 gives "123".
        if (char.isDigit() && (maxLength == null || digitCount < maxLength)) {
            textBuilder.append(char)
            digitCount++
            if (i < originalCursor) {
                adjustedCursor++
            }
            if (i < originalSelectionEnd) {
                adjustedEnd++
            }
        }
    }
    return TextFieldValue(
        text = textBuilder.toString(),
        selection = TextRange(adjustedCursor, adjustedEnd)
    )
}

private fun getTrailingIconResId(display: String): Int? {
    // The display string is upper-cased with the root locale before matching, and any unlisted
    // code gives null, meaning no icon.
    return when (display.uppercase(Locale.ROOT)) {
        DISPLAY_SQUARE_METERS_PRICE -> R.drawable.formbuilder_ic_size_price
        DISPLAY_LENGTH -> R.drawable.formbuilder_ic_meters
        DISPLAY_CC -> R.drawable.formbuilder_ic_cc
        DISPLAY_HORSEPOWER -> R.drawable.formbuilder_ic_horsepower
        DISPLAY_KG, DISPLAY_MAX_WEIGHT -> R.drawable.formbuilder_ic_kg
        DISPLAY_KILOMETERS -> R.drawable.formbuilder_ic_kilometers
        DISPLAY_HOURS -> R.drawable.formbuilder_ic_hours
        DISPLAY_MONEY, DISPLAY_RENT_PRICE -> R.drawable.formbuilder_ic_euro
        DISPLAY_SQUARE_METERS -> R.drawable.formbuilder_ic_square_meters
        else -> null
    }
}
