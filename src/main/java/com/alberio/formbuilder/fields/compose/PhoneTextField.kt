/*
 * Renders a form-builder phone field as a Compose text input whose local TextFieldValue mirrors
 * the wrapper's value. PhoneTextField owns the editing and error state and pushes every edit to
 * FieldActions.setValueField. It passes that state to PhoneTextFieldContent, which picks a layout
 * by field id. The "phone" id gets a checkbox that enables the input and clears it when unchecked;
 * any other id gets a plain input. Both layouts end in PhoneText, which configures BaseTextField
 * for numeric phone entry.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MACheckBox
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.withLink
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.visualtransformations.phoneNumberVisualTransformation
import com.alberio.formbuilder.R
import com.alberio.formbuilder.fields.compose.utils.FieldWrapper
import com.oblera.formbuilder.presenters.FieldActions

/**
 * Only a field whose id equals this gets the checkbox layout in PhoneTextFieldContent; every other
 * id gets the plain input.
 */
private const val PHONE_FIELD_ID = "phone"

@Composable
internal fun PhoneTextField(
  fieldWrapper: FieldWrapper,
  actions: FieldActions,
  onLinkClicked: () -> Unit
) {
  val requester = remember { FocusRequester() }
  // Remembered here and passed down, so the input reports its focus into this same source and the
  // focus flag below reflects the real field.
  val interactionSource = remember { MutableInteractionSource() }
  val focus by interactionSource.collectIsFocusedAsState()

  // Keyed on fieldWrapper, so a new wrapper instance rebuilds the local value. The cursor goes to
  // the end: a value of nine digits gives TextRange(9).
  var textFieldValue by remember(fieldWrapper) {
    mutableStateOf(TextFieldValue(fieldWrapper.value, TextRange(fieldWrapper.value.length)))
  }
  // Not keyed, so the wrapper's first error is read only on first composition; later error lists
  // arrive through the effect below.
  var error by remember { mutableStateOf(fieldWrapper.errorMessagesState.firstOrNull()) }

  // Sync external value changes only while the user isn't editing the field
  LaunchedEffect(fieldWrapper.value) {
    // The text comparison skips rebuilding when the wrapper already holds what was typed, which
    // keeps the current selection instead of jumping to the end.
    if (!focus && fieldWrapper.value != textFieldValue.text) {
      textFieldValue = TextFieldValue(fieldWrapper.value, TextRange(fieldWrapper.value.length))
    }
  }

  // Wrapper errors replace the local one only while unfocused, so validation results don't
  // overwrite the field mid-typing; onValueChange sets error to null on every edit.
  LaunchedEffect(fieldWrapper.errorMessagesState) {
    if (!focus) {
      error = fieldWrapper.errorMessagesState.firstOrNull()
    }
  }

  // When the local error is null, no error is shown, so an edit clears the displayed message.
  PhoneTextFieldContent(
    id = fieldWrapper.id,
    label = fieldWrapper.fieldRef.label,
    hint = fieldWrapper.fieldRef.hint,
    error = error,
    enabled = fieldWrapper.fieldRef.isEnabled,
    value = textFieldValue,
    focusRequester = requester,
    interactionSource = interactionSource,
    onValueChange = { newTextFieldValue: TextFieldValue ->
      textFieldValue = newTextFieldValue
      actions.setValueField(fieldWrapper.fieldRef, textFieldValue.text)
      error = null
    },
    onUnchecked = {
      textFieldValue = textFieldValue.copy("")
      actions.setValueField(fieldWrapper.fieldRef, textFieldValue.text)
    },
    onPublishPhoneLinkClicked = onLinkClicked,
    onClick = {
      actions.onTextFieldClicked(fieldWrapper.id, fieldWrapper.fieldRef.isDisabled)
    }
  )
}

@Composable
private fun PhoneTextFieldContent(
  id: String,
  label: String,
  hint: String,
  error: String?,
  enabled: Boolean,
  value: TextFieldValue,
  focusRequester: FocusRequester = remember { FocusRequester() },
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  onValueChange: (TextFieldValue) -> Unit,
  onUnchecked: () -> Unit,
  onPublishPhoneLinkClicked: () -> Unit,
  onClick: (() -> Unit)? = null
) {
  Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
    when (id) {
      PHONE_FIELD_ID -> {
        // Seeded from whether the value has text and remembered without a key, so later value
        // changes never re-tick it. A field that starts empty stays disabled until the user ticks
        // the box.
        var isValidationFieldSelected by remember { mutableStateOf(value.text.isNotEmpty()) }
        val checkedState = isValidationFieldSelected
        PhoneTextWithValidationCheckbox(
          label = label,
          hint = hint,
          error = error,
          checked = checkedState,
          value = value,
          focusRequester = focusRequester,
          interactionSource = interactionSource,
          onValueChange = onValueChange,
          onCheckedChange = { checked: Boolean ->
            isValidationFieldSelected = checked
            if (!checked) {
              // Unchecking also empties the text locally and in the form through onUnchecked, so
              // the form holds an empty value while the box is off; ticking again restores
              // nothing.
              onUnchecked()
            }
          },
          onPublishPhoneLinkClicked = onPublishPhoneLinkClicked,
          onClick = onClick
        )
      }

      else -> {
        // Here editability comes from the field definition's enabled flag, whereas the checkbox
        // layout ignores it and uses the checked state.
        PhoneText(
          label = label,
          hint = hint,
          error = error,
          value = value,
          enabled = enabled,
          onValueChange = onValueChange,
          onClick = onClick
        )
      }
    }
  }
}

/**
 * Stacks the input above a checkbox and an info text. The input is enabled only while checked is
 * true, so the checkbox is the single switch for editability in this layout.
 */
@Composable
private fun PhoneTextWithValidationCheckbox(
  label: String,
  hint: String,
  error: String?,
  checked: Boolean,
  value: TextFieldValue,
  focusRequester: FocusRequester = remember { FocusRequester() },
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  onValueChange: (TextFieldValue) -> Unit,
  onCheckedChange: (Boolean) -> Unit,
  onPublishPhoneLinkClicked: () -> Unit,
  onClick: (() -> Unit)? = null
) {
  Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
    PhoneText(
      label = label,
      hint = hint,
      error = error,
      value = value,
      enabled = checked,
      focusRequester = focusRequester,
      interactionSource = interactionSource,
      onValueChange = onValueChange,
      onClick = onClick
    )

    Column(verticalArrangement = Arrangement.Top) {
      MACheckBox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        text = {
          Text(
            text = string(R.string.mafb_phone_publish_checkbox_info)
          )
        }
      )
      // Turns the part of the info string that matches the link resource into a link in the main
      // brand colour; tapping it calls onPublishPhoneLinkClicked.
      Text(
        text = string(R.string.mafb_phone_publish_checkbox_info)
          .withLink(
            link = string(R.string.mafb_phone_publish_checkbox_info_link),
            linkStyle = SpanStyle(color = MaterialTheme.MAColors.main),
            onClick = onPublishPhoneLinkClicked
          ),
        modifier = Modifier.padding(horizontal = 20.dp),
        style = TextStyle_XS.copy(color = MaterialTheme.colors.onSurface)
      )
    }
  }
}

/**
 * By default it uses a numeric keyboard whose action key is Done, and a medium-weight M text
 * style.
 */
@Suppress("LongParameterList")
@Composable
private fun PhoneText(
  label: String,
  hint: String,
  error: String?,
  value: TextFieldValue,
  enabled: Boolean,
  keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    .copy(imeAction = ImeAction.Done),
  focusRequester: FocusRequester = remember { FocusRequester() },
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  textStyle: TextStyle = TextStyle_M.medium(),
  onValueChange: (TextFieldValue) -> Unit,
  onClick: (() -> Unit)? = null
) {
  // Passes maxLength 9 and a phone-number visual transformation. The transformation formats only
  // what is displayed, so onValueChange still receives the unformatted text that is sent to
  // setValueField.
  BaseTextField(
    maxLength = 9,
    label = label,
    placeholder = hint,
    errorText = error,
    enabled = enabled,
    value = value,
    keyboardOptions = keyboardOptions,
    visualTransformation = phoneNumberVisualTransformation(),
    focusRequester = focusRequester,
    interactionSource = interactionSource,
    textStyle = textStyle,
    onValueChange = onValueChange,
    onFocus = onClick,
    maxLines = 1
  )
}
