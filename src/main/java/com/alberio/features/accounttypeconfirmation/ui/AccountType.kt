/*
 * Models the account types a user can pick as parcelable singletons, each pairing a title string
 * resource with a description string resource.
 */
package com.alberio.features.accounttypeconfirmation.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import com.alberio.features.accounttypeconfirmation.R
import kotlinx.parcelize.Parcelize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MARadioButton
import com.alberio.components.ui.composables.MASwitch
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.withLink
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.core.android.extensions.toTextValue
import com.alberio.profile.data.AccountType as DomainAccountType

sealed class AccountType(@StringRes val title: Int, @StringRes val description: Int) : Parcelable {

    /**
     * None passes 0 for both resources, so it has no text to show.
     */
    @Parcelize
    data object None : AccountType(0, 0)

    @Parcelize
    data object Private :
        AccountType(
            R.string.account_type_confirmation_choice_private,
            R.string.account_type_confirmation_choice_private_description
        )

    @Parcelize
    data object Professional :
        AccountType(
            R.string.account_type_confirmation_choice_professional,
            R.string.account_type_confirmation_choice_professional_description
        )

    companion object {
        /**
         * Leaves out None, so the choices are only Private followed by Professional, in that
         * order.
         */
        fun all(): List<AccountType> = listOf(Private, Professional)
    }
}

@Composable
fun AccountTypeConfirmationChoiceAndTerms(
    selectedAccountType: AccountType,
    onSelectedOption: (AccountType) -> Unit,
    checked: Boolean,
    onChecked: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit
) {
    // Stacks the choice group and the terms with a 32dp gap. There is no confirm action here, so
    // the caller decides when the choice is final.
    Column {
        AccountTypeConfirmationChoiceGroup(selectedAccountType = selectedAccountType, onSelectedOption = onSelectedOption)
        Spacer(modifier = Modifier.height(32.dp))
        AccountTypeConfirmationTerms(checked = checked, onChecked = onChecked, onLinkClick = onLinkClick)
    }
}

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
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            AccountTypeConfirmationChoiceGroup(selectedAccountType = selectedAccountType, onSelectedOption = onSelectedOption)
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                value = R.string.account_type_confirmation_confirm.toTextValue(),
                enabled = selectedAccountType != AccountType.None,
                onClick = { onConfirm(selectedAccountType) }
            )
        }
    }
}

@Composable
fun AccountTypeConfirmationChoiceGroup(
    selectedAccountType: AccountType,
    onSelectedOption: (AccountType) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // selectableGroup lets accessibility services treat the option rows as one radio group.
        // The title sits inside this group, above the options.
        Column(
            modifier = Modifier.selectableGroup(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = R.string.account_type_confirmation_choice_title.string(),
                style = textStyle_M.medium()
            )
            // Rows appear in the order AccountType.all() returns them, each compared against
            // selectedAccountType to decide which one is marked.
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
fun AccountTypeConfirmationTerms(
    checked: Boolean,
    onChecked: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit
) {
    // The switch shows only the checked value passed in, so a toggle becomes visible only once the
    // caller recomposes with the value sent to onChecked.
    MASwitch(checked = checked, onCheckedChange = { onChecked(it) }) {
        // These two strings are what onLinkClick receives. They are separate from the
        // clickable-text resources that mark which words are underlined.
        val conditions = stringResource(R.string.account_type_confirmation_terms_conditions_link)
        val privacy = stringResource(R.string.account_type_confirmation_terms_privacy_link)
        val conditionsText = stringResource(R.string.account_type_confirmation_terms_conditions_text)
        val conditionsClickableText = stringResource(R.string.account_type_confirmation_terms_conditions_clickable_text)
        // Marks the conditions phrase inside the full sentence as an underlined link. The privacy
        // link is then added to this result, so both links end up in one text.
        val conditionsWithLink = conditionsText
            .withLink(
                conditionsClickableText,
                SpanStyle(
                    textDecoration = TextDecoration.Underline
                )
            ) {
                onLinkClick.invoke(conditions)
            }
        val privacyClickableText = stringResource(R.string.account_type_confirmation_terms_privacy_clickable_text)
        Text(
            modifier = Modifier.weight(1f),
            text = conditionsWithLink
                .withLink(
                    privacyClickableText,
                    SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    onLinkClick.invoke(privacy)
                },
            style = textStyle_S.regular()
        )
    }
}

@Composable
fun AccountTypeOption(
    option: AccountType,
    selectedAccountType: AccountType,
    onSelectedSellerType: (AccountType) -> Unit
) {
    // The whole row is the selectable target, so tapping the title or the description also selects
    // the option, and Role.RadioButton is announced for it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = option == selectedAccountType,
                onClick = { onSelectedSellerType(option) },
                role = Role.RadioButton
            )
    ) {
        val (radio, text, description) = createRefs()
        MARadioButton(
            selected = option == selectedAccountType,
            onClick = null,
            modifier = Modifier.constrainAs(radio) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
        Text(
            modifier = Modifier.constrainAs(text) {
                // Linking both top and bottom to the radio centres the title vertically on it, 8dp
                // after its end.
                top.linkTo(radio.top)
                bottom.linkTo(radio.bottom)
                start.linkTo(radio.end, margin = 8.dp)
            },
            text = option.title.string(),
            style = textStyle_M.medium()
        )
        Text(
            modifier = Modifier.constrainAs(description) {
                // The description sits 4dp below the title and shares its start edge, so it lines
                // up under the title rather than under the radio.
                top.linkTo(text.bottom, margin = 4.dp)
                start.linkTo(text.start)
            },
            text = option.description.string(),
            color = MaterialTheme.colors.onSurface,
            style = textStyle_S.regular()
        )
    }
}

/**
 * Maps Private and Professional to their profile data counterparts. Any other value, for example
 * AccountType.None, reaches the else branch and throws IllegalStateException with that value's
 * title in the message.
 */
fun AccountType.toDomain(): DomainAccountType {
    return when (this) {
        AccountType.Private -> DomainAccountType.Private
        AccountType.Professional -> DomainAccountType.Professional
        else -> throw IllegalStateException("Invalid account type ${this.title}")
    }
}
