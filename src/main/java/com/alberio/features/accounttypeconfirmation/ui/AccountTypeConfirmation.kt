/*
 * Compose UI for picking an account type and accepting terms, with the selected type and the
 * switch state hoisted to the caller: each composable takes them as parameters and reports changes
 * through callbacks. AccountTypeConfirmationChoiceGroup lists a title and one radio-style row per
 * entry of AccountType.all(). The card variant adds a confirm button, and the other variant stacks
 * the same group above a terms row with tappable links and a switch. A final extension maps the UI
 * account type onto the profile data type, so it suits only values that made it past the button's
 * None check.
 */
package com.alberio.features.accounttypeconfirmation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MARadioButton
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MASwitchColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.core.android.extensions.toTextValue
import com.alberio.features.accounttypeconfirmation.R

/**
 * Stateless layout: the selection and switch values come from the caller and are only forwarded,
 * so nothing changes on screen until the caller feeds the updated values back in.
 */
@Composable
fun AccountTypeConfirmationChoiceAndTerms(
    selectedAccountType: AccountType,
    onSelectedOption: (AccountType) -> Unit,
    checked: Boolean,
    onChecked: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit
) {
    Column {
        AccountTypeConfirmationChoiceGroup(
            selectedAccountType = selectedAccountType,
            onSelectedOption = onSelectedOption
        )
        // Fixed 40dp gap between the choice list and the terms row.
        Spacer(modifier = Modifier.height(40.dp))
        AccountTypeConfirmationTerms(
            checked = checked,
            onChecked = onChecked,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Shows the choice group on an elevated, rounded card, with a full-width confirm button below it,
 * spaced 24dp apart.
 */
@Composable
fun AccountTypeConfirmationChoiceCard(
    selectedAccountType: AccountType,
    onSelectedOption: (AccountType) -> Unit,
    onConfirm: (AccountType) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            AccountTypeConfirmationChoiceGroup(
                selectedAccountType = selectedAccountType,
                onSelectedOption = onSelectedOption
            )
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.account_type_confirmation_confirm.toTextValue(),
                enabled = selectedAccountType != AccountType.None,
                onClick = {
                    onConfirm(selectedAccountType)
                }
            )
        }
    }
}

/**
 * The modifier applies to the outer column only, while the inner column carries selectableGroup so
 * accessibility services treat the rows as one radio group.
 */
@Composable
fun AccountTypeConfirmationChoiceGroup(
    selectedAccountType: AccountType,
    onSelectedOption: (AccountType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Column(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Text(
                text = string(R.string.account_type_confirmation_choice_title),
                style = regular(textStyle_M)
            )
            // Renders one option per value returned by AccountType.all(), in that order. A value
            // left out of all() can still be passed in as the selection but is never shown as a
            // row.
            AccountType.all().forEach { option ->
                AccountTypeOption(
                    option = option,
                    selectedAccountType = selectedAccountType,
                    onSelectedSellerType = onSelectedOption
                )
            }
        }
    }
}

@Composable
fun AccountTypeConfirmationTerms(checked: Boolean, onChecked: (Boolean) -> Unit, onLinkClick: (String) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The terms text is assembled as conditions link, then the appended terms string, then
        // privacy link, all from string resources.
        val terms = stringResource(R.string.account_type_confirmation_terms_append)
        val conditionsText = stringResource(R.string.account_type_confirmation_terms_conditions_text)
        val conditionsLink = stringResource(R.string.account_type_confirmation_terms_conditions_link)
        val privacyText = stringResource(R.string.account_type_confirmation_terms_privacy_text)
        val privacyLink = stringResource(R.string.account_type_confirmation_terms_privacy_link)
        val linkTextStyle = regular(textStyle_S).copy(textDecoration = TextDecoration.Underline).toSpanStyle()
        val text = buildAnnotatedString {
            withStyle(linkTextStyle) {
                // Each link span is tagged with its own display text as both tag and item, and the
                // click handler matches on that text to pick the target link.
                pushStringAnnotation(conditionsText, conditionsText)
                append(conditionsText)
            }
            append(terms)
            withStyle(linkTextStyle) {
                pushStringAnnotation(privacyText, privacyText)
                append(privacyText)
            }
        }
        ClickableText(
            text = text,
            modifier = Modifier.weight(1f),
            style = regular(textStyle_S),
            onClick = { offset ->
                text.getStringAnnotations(start = offset, end = offset)
                    .firstOrNull()
                    ?.let {
                        when (it.item) {
                            // The callback receives the link resource, not the visible label; if
                            // the two labels were identical, the conditions branch would always
                            // win.
                            conditionsText -> onLinkClick(conditionsLink)
                            privacyText -> onLinkClick(privacyLink)
                            else -> error("${it.item} not defined")
                        }
                    }
            }
        )
        Spacer(modifier = Modifier.width(24.dp))
        // The switch only forwards the new value; its shown state comes entirely from checked.
        Switch(
            checked = checked,
            onCheckedChange = { onChecked(it) },
            colors = MASwitchColors
        )
    }
}

/**
 * The whole row is the selectable target with the RadioButton role, and the radio itself gets a
 * null onClick so it doesn't add a second tap target or duplicate semantics.
 */
@Composable
fun AccountTypeOption(option: AccountType, selectedAccountType: AccountType, onSelectedSellerType: (AccountType) -> Unit) {
    Column {
        Row(
            modifier = Modifier.selectable(
                selected = option == selectedAccountType,
                onClick = { onSelectedSellerType(option) },
                role = Role.RadioButton
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MARadioButton(
                selected = option == selectedAccountType,
                onClick = null
            )
            Text(
                text = string(option.title),
                style = medium(textStyle_M)
            )
        }
        // The description sits outside the selectable row, so taps on it don't select the option;
        // the 24.6dp start padding indents it relative to the row.
        Text(
            text = string(option.description),
            modifier = Modifier.padding(start = 24.6.dp),
            style = regular(textStyle_S).copy(color = MaterialTheme.MAColors.neutral)
        )
    }
}

/**
 * Only Private and Professional have counterparts in the profile data type; any other value, such
 * as None, throws an IllegalStateException whose message includes the title.
 */
fun AccountType.toDomain(): com.alberio.profile.data.AccountType {
    return when (this) {
        AccountType.Private -> com.alberio.profile.data.AccountType.Private
        AccountType.Professional -> com.alberio.profile.data.AccountType.Professional
        else -> error("Invalid account type $title")
    }
}
