/*
 * Renders a bottom sheet that summarizes how an ad meets its quality rules. It shows a
 * description, then a header row that can carry a quality label, then one check-icon row per rule,
 * then an action button. The public dialog places the private content inside MABottomSheetDialog.
 * The content draws each rule with AsComposable, which gets the rule's wording from getRuleText.
 * Tapping the button calls onDismiss and then onSend.
 */
package com.alberio.ui.adQuality.ui.internal

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.MABottomSheetDialog
import com.alberio.components.ui.composables.MABottomSheetDialogTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.ui.adQuality.ui.Quality
import com.alberio.ui.adQuality.ui.RuleItem
import kotlin.NoWhenBranchMatchedException

@Composable
fun AdQualitySummaryBottomSheetDialog(
    rules: List<RuleItem>,
    quality: Quality?,
    onDismiss: () -> Unit,
    onSend: () -> Unit,
    @StringRes buttonTextRes: Int,
    showLabel: Boolean = false
) {
    // The one onDismiss closes the sheet both on an outside dismiss request and from the top bar's
    // close action. The button's onClick calls it before onSend, so the sheet is already dismissed
    // when sending starts.
    MABottomSheetDialog(
        onDismiss = onDismiss,
        topBar = {
            MABottomSheetDialogTopBar(
                title = stringResource(id = R.string.ad_quality_summary_bottom_sheet_title),
                onClick = onDismiss
            )
        },
        content = {
            AdQualitySummaryBottomSheetContent(
                rules = rules,
                quality = quality,
                buttonTextRes = buttonTextRes,
                showLabel = showLabel,
                onClick = {
                    onDismiss()
                    onSend()
                }
            )
        }
    )
}

@Composable
private fun AdQualitySummaryBottomSheetContent(
    rules: List<RuleItem>,
    quality: Quality?,
    onClick: () -> Unit,
    @StringRes buttonTextRes: Int,
    showLabel: Boolean = false
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = string(R.string.ad_quality_summary_bottom_sheet_description),
            color = MaterialTheme.MAColors.neutral,
            style = regular(textStyle_S)
        )
        Spacer(modifier = Modifier.height(24.dp))
        // spacedBy puts 16dp between the header row and each rule row, so the rows need no spacers
        // of their own.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row {
                Text(
                    text = string(R.string.ad_quality_summary_bottom_sheet_items_title),
                    style = bold(textStyle_S)
                )
                // The label appears only when showLabel is true. Quality may be null and is passed
                // to AdQualityLabel unchanged.
                if (showLabel) {
                    AdQualityLabel(quality, Modifier.padding(start = 4.dp))
                }
            }
            // Rules appear in list order. An empty list leaves only the header row above the
            // button.
            rules.forEach { AsComposable(it) }
        }
        Spacer(modifier = Modifier.height(44.dp))
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            text = string(buttonTextRes),
            onClick = onClick
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun AsComposable(rule: RuleItem) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is always the same check drawable. Only its tint shows state: success for a
        // fulfilled rule, neutral otherwise.
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            tint = rule.takeIf(RuleItem::isFulfilled)?.let { MaterialTheme.MAColors.success } ?: MaterialTheme.MAColors.neutral
        )
        // Color.Unspecified lets a fulfilled rule's text keep the inherited color. An unfulfilled
        // rule's advice is drawn in primary.
        Text(
            text = getRuleText(rule),
            color = rule.takeIf(RuleItem::isFulfilled)?.let { Color.Unspecified } ?: MaterialTheme.MAColors.primary,
            style = regular(textStyle_S)
        )
    }
}

/**
 * The order of the when branches matters. isFulfilled is tested first, so any fulfilled rule uses
 * its fulfillment string whatever its subtype. Only unfulfilled rules reach the type checks, where
 * the advice string gets format arguments. ProductState and Photo take none. Description and Title
 * take minCharsCounter and maxCharsCounter. Price takes minPrice and maxPrice. Any other subtype
 * throws NoWhenBranchMatchedException.
 */
@Composable
fun getRuleText(ruleItem: RuleItem): String {
    // Strings are read through the current context's getString, which accepts the format arguments
    // used below.
    val context = LocalContext.current
    return when {
        ruleItem.isFulfilled ->
            context.getString(ruleItem.fulfillment)
        ruleItem is RuleItem.ProductState ||
            ruleItem is RuleItem.Photo ->
            context.getString(ruleItem.advice)
        ruleItem is RuleItem.Description ->
            context.getString(ruleItem.advice, ruleItem.minCharsCounter, ruleItem.maxCharsCounter)
        ruleItem is RuleItem.Title ->
            context.getString(ruleItem.advice, ruleItem.minCharsCounter, ruleItem.maxCharsCounter)
        ruleItem is RuleItem.Price ->
            context.getString(ruleItem.advice, ruleItem.minPrice, ruleItem.maxPrice)
        else -> throw NoWhenBranchMatchedException()
    }
}
