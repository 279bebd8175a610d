/*
 * Renders a phone-number input: a fixed Spain flag and "+34 " prefix sit beside an MATextField,
 * and the error text is shown as the field's supporting text. The text lives in a
 * MutableState<String>. A caller can pass in that state to seed or read the number; otherwise a
 * remembered empty state is used. Each edit that the field reports goes through limitPhoneInput,
 * which uses the small read and write helpers to store the edit only when it fits the
 * nine-character limit.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M

/**
 * The opt-in covers the BringIntoViewRequester API used below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PhoneTextField(
    modifier: Modifier = Modifier,
    placeholder: String = string(R.string.field_phone_placeholder),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    state: MutableState<String> = remember { mutableStateOf("") },
    error: String? = null
) {
    // Remembered so that the Column, the Row and the MATextField share one requester instance
    // across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    Column(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Color.Unspecified draws the flag in its own colors instead of tinting it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_spain_flag),
                    tint = Color.Unspecified,
                    contentDescription = null
                )

                Text(
                    text = "+34 ",
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    style = TextStyle_M
                )
            }

            // Edits are not written directly; limitPhoneInput decides what value the shared state
            // ends up with.
            MATextField(
                valueMutableState = state,
                onValueChange = { limitPhoneInput(state = state, newValue = it) },
                label = placeholder,
                options = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                actions = keyboardActions,
                supportingText = error,
                bringIntoViewRequester = bringIntoViewRequester,
            )
        }
    }
}

private fun readPhoneValue(state: MutableState<String>): String {
    return state.value
}

private fun writePhoneValue(
    state: MutableState<String>,
    newValue: String
) {
    state.value = newValue
}

/**
 * Accepts a proposed value by length alone: a value of up to 9 characters is stored, and a longer
 * one is refused whole, not truncated. Content is not checked, so non-digits pass if the keyboard
 * allows them.
 */
private fun limitPhoneInput(state: MutableState<String>, newValue: String) {
    val validSize = 9
    val newSize = newValue.length
    if (newSize <= validSize) {
        writePhoneValue(
            state = state,
            newValue = newValue
        )
    } else {
        // Rejected input writes back the current value. For example, typing a tenth digit after
        // "612345678" leaves "612345678", and pasting twelve characters into an empty field leaves
        // it empty.
        writePhoneValue(
            state = state,
            newValue = readPhoneValue(state = state)
        )
    }
}
