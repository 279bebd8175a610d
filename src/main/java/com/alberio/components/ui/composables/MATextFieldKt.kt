/*
 * Wraps the Material OutlinedTextField in a labelled field that scrolls itself into view when it
 * gains focus, with an optional error or helper line below it. The MutableState and plain String
 * overloads of MATextField turn their String supporting and helper texts into AnnotatedString and
 * pass everything to the AnnotatedString overload, which builds the layout. MAMultilineTextField
 * is a separate, smaller path that has no helper text. MATextFieldError and MATextFieldHelperText
 * draw the line under the field as clickable text and report each click with the offset of the
 * tapped character.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import kotlinx.coroutines.launch

/**
 * Multi-line field bound to a MutableState, and by default each edit is written straight back into
 * that state. The placeholder string is shown as the floating label, not as a placeholder. A
 * non-null supportingText turns the outline to its error state and is also drawn under the field,
 * with no click handling.
 */
@Composable
fun MAMultilineTextField(
  modifier: Modifier = Modifier,
  valueMutableState: MutableState<String>,
  onValueChange: (String) -> Unit = { valueMutableState.value = it },
  placeholder: String,
  options: KeyboardOptions = KeyboardOptions.Default,
  actions: KeyboardActions = KeyboardActions.Default,
  bringIntoViewRequester: BringIntoViewRequester = BringIntoViewRequester(),
  supportingText: String? = null,
  textStyle: TextStyle = TextStyle_M
) {
  // This scope is needed because bringIntoView is a suspend function and the focus callback is
  // not. The scope is remembered across recompositions and is cancelled when the field leaves the
  // composition.
  val coroutineScope = rememberCoroutineScope()
  // The requester sits on the column, ahead of the caller's modifier, so bringIntoView targets the
  // whole block, including the error line. IntrinsicSize.Max gives the column a measured height
  // for the field's fillMaxHeight to fill.
  Column(
    modifier = Modifier
      .bringIntoViewRequester(bringIntoViewRequester)
      .height(IntrinsicSize.Max)
      .then(modifier),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // Colors here are always the module defaults, because unlike MATextField this function has no
    // parameter to change them.
    OutlinedTextField(
      value = valueMutableState.value,
      onValueChange = onValueChange,
      modifier = Modifier
        .fillMaxHeight()
        .fillMaxWidth()
        .onFocusEvent {
          // Scroll the field into view once it gains focus
          if (it.isFocused) {
            coroutineScope.launch {
              bringIntoViewRequester.bringIntoView()
            }
          }
        },
      textStyle = textStyle,
      label = {
        Text(
          text = placeholder,
          style = textStyle
        )
      },
      isError = supportingText != null,
      keyboardOptions = options,
      keyboardActions = actions,
      singleLine = false,
      shape = MaterialTheme.shapes.medium,
      colors = MATextFieldDefaults.colors()
    )

    // An empty string still counts: supportingText = "" marks the field as an error and draws an
    // empty line under it.
    if (supportingText != null) {
      MATextFieldError(
        modifier = Modifier.align(Alignment.Start),
        error = AnnotatedString(supportingText)
      )
    }
  }
}

/**
 * State-based overload that reads the current text from valueMutableState and, unless
 * onValueChange is overridden, writes every edit back to it. Wrapping supportingText and
 * helperText in AnnotatedString selects the AnnotatedString overload, and a null text stays null,
 * so nothing is drawn.
 */
@Composable
fun MATextField(
  modifier: Modifier = Modifier,
  valueMutableState: MutableState<String>,
  onValueChange: (String) -> Unit = { valueMutableState.value = it },
  label: String,
  placeholder: String? = null,
  singleLine: Boolean = true,
  options: KeyboardOptions = KeyboardOptions.Default,
  actions: KeyboardActions = KeyboardActions.Default,
  bringIntoViewRequester: BringIntoViewRequester = BringIntoViewRequester(),
  supportingText: String? = null,
  textStyle: TextStyle = TextStyle_M,
  enabled: Boolean = true,
  colors: TextFieldColors = MATextFieldDefaults.colors(),
  trailingIcon: (@Composable () -> Unit)? = null,
  readOnly: Boolean = false,
  helperText: String? = null,
  visualTransformation: VisualTransformation = VisualTransformation.None,
) = MATextField(
  modifier = modifier,
  value = valueMutableState.value,
  onValueChange = onValueChange,
  label = label,
  placeholder = placeholder,
  singleLine = singleLine,
  options = options,
  actions = actions,
  bringIntoViewRequester = bringIntoViewRequester,
  supportingText = supportingText?.let { AnnotatedString(it) },
  textStyle = textStyle,
  enabled = enabled,
  colors = colors,
  trailingIcon = trailingIcon,
  readOnly = readOnly,
  helperText = helperText?.let { AnnotatedString(it) },
  visualTransformation = visualTransformation
)

/**
 * Stateless form of the overload above. The caller owns value and must update it in onValueChange,
 * otherwise the field keeps showing the old text after each keystroke.
 */
@Composable
fun MATextField(
  modifier: Modifier = Modifier,
  value: String,
  onValueChange: (String) -> Unit,
  label: String,
  placeholder: String? = null,
  singleLine: Boolean = true,
  options: KeyboardOptions = KeyboardOptions.Default,
  actions: KeyboardActions = KeyboardActions.Default,
  bringIntoViewRequester: BringIntoViewRequester = BringIntoViewRequester(),
  supportingText: String? = null,
  textStyle: TextStyle = TextStyle_M,
  enabled: Boolean = true,
  colors: TextFieldColors = MATextFieldDefaults.colors(),
  trailingIcon: (@Composable () -> Unit)? = null,
  readOnly: Boolean = false,
  helperText: String? = null,
  visualTransformation: VisualTransformation = VisualTransformation.None,
) = MATextField(
  modifier = modifier,
  value = value,
  onValueChange = onValueChange,
  label = label,
  placeholder = placeholder,
  singleLine = singleLine,
  options = options,
  actions = actions,
  bringIntoViewRequester = bringIntoViewRequester,
  supportingText = supportingText?.let { AnnotatedString(it) },
  textStyle = textStyle,
  enabled = enabled,
  colors = colors,
  trailingIcon = trailingIcon,
  readOnly = readOnly,
  helperText = helperText?.let { AnnotatedString(it) },
  visualTransformation = visualTransformation
)

/**
 * Builds the layout for every MATextField overload. errorContent receives the clicked text and the
 * character offset from whichever line is shown, error or helper. The MutableInteractionSource is
 * remembered per call site unless the caller passes its own to observe focus or presses.
 */
@Composable
fun MATextField(
  modifier: Modifier = Modifier,
  value: String,
  onValueChange: (String) -> Unit,
  label: String,
  placeholder: String? = null,
  singleLine: Boolean = true,
  options: KeyboardOptions = KeyboardOptions.Default,
  actions: KeyboardActions = KeyboardActions.Default,
  bringIntoViewRequester: BringIntoViewRequester = BringIntoViewRequester(),
  supportingText: AnnotatedString? = null,
  textStyle: TextStyle = TextStyle_M,
  enabled: Boolean = true,
  colors: TextFieldColors = MATextFieldDefaults.colors(),
  trailingIcon: (@Composable () -> Unit)? = null,
  readOnly: Boolean = false,
  helperText: AnnotatedString? = null,
  source: MutableInteractionSource = remember { MutableInteractionSource() },
  visualTransformation: VisualTransformation = VisualTransformation.None,
  errorContent: (AnnotatedString, Int) -> Unit = { _, _ -> }
) {
  val coroutineScope = rememberCoroutineScope()
  Column(
    modifier = Modifier
      .bringIntoViewRequester(bringIntoViewRequester)
      .then(modifier),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start
  ) {
    // Unlike the multiline field, this one takes its colors, enabled and readOnly state, trailing
    // icon and visual transformation from the caller.
    OutlinedTextField(
      value = value,
      onValueChange = onValueChange,
      modifier = Modifier
        .fillMaxWidth()
        .onFocusEvent {
          // Scroll the field into view once it gains focus
          if (it.isFocused) {
            coroutineScope.launch {
              bringIntoViewRequester.bringIntoView()
            }
          }
        },
      textStyle = textStyle,
      label = { Text(text = label, style = textStyle) },
      placeholder = placeholder?.let {
        // The placeholder slot is only filled when placeholder is non-null, so no empty Text is
        // drawn. The explicit @Composable gives the let result the function type the slot expects.
        @Composable { Text(text = it, style = textStyle) }
      },
      enabled = enabled,
      readOnly = readOnly,
      trailingIcon = trailingIcon,
      isError = supportingText != null,
      visualTransformation = visualTransformation,
      keyboardOptions = options,
      keyboardActions = actions,
      singleLine = singleLine,
      shape = MaterialTheme.shapes.medium,
      colors = colors,
      interactionSource = source
    )

    // Only one line is ever shown, and a non-null supportingText wins over helperText. For
    // example, supportingText = "Required" with helperText = "Max 20" shows only "Required", in
    // the error color.
    if (supportingText != null) {
      MATextFieldError(
        modifier = Modifier.align(Alignment.Start),
        error = supportingText,
        onClick = errorContent
      )
    } else if (helperText != null) {
      // Helper text appears only while there is no error, and it shares the errorContent click
      // callback with the error line.
      MATextFieldHelperText(
        modifier = Modifier.align(Alignment.Start),
        text = helperText,
        onClick = errorContent
      )
    }
  }
}

/**
 * Draws a field's error message in the error color at the XS style. onClick gets back the same
 * AnnotatedString together with the offset of the tapped character, so callers can look up
 * annotations at that position.
 */
@Composable
fun MATextFieldError(
  modifier: Modifier = Modifier,
  error: AnnotatedString,
  onClick: (AnnotatedString, Int) -> Unit = { _, _ -> }
) {
  // The wrapper lambda passes the text along with the offset, because ClickableText's onClick only
  // supplies the offset.
  ClickableText(
    text = error,
    modifier = modifier,
    style = TextStyle_XS.copy(color = MaterialTheme.MAColors.error),
    onClick = { onClick(error, it) }
  )
}

/**
 * Works the same as MATextFieldError but uses the medium-emphasis surface color, for the neutral
 * helper line under a field.
 */
@Composable
fun MATextFieldHelperText(
  modifier: Modifier = Modifier,
  text: AnnotatedString,
  onClick: (AnnotatedString, Int) -> Unit = { _, _ -> }
) {
  ClickableText(
    text = text,
    modifier = modifier,
    style = TextStyle_XS.copy(color = MaterialTheme.MAColors.onSurfaceMediumEmphasis),
    onClick = { onClick(text, it) }
  )
}
