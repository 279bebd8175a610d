/*
 * Provides shared Compose building blocks for the sell-car-to-professional-dealer screens: a
 * titled attribute summary, a CNet credit line, and full-screen error and loading states. Domain
 * C2BAttribute lists are turned into MAAttribute items by mapToMAAttributes, and those items then
 * go to SellCarToProfessionalDealerAttributes, which hands them to MAAttributeSummary. The CNet
 * line only works because the private inlineContentMap and the text it renders share the
 * CNET_IMAGE_ID key. Each block merges its children into one accessibility node, so screen readers
 * announce it as a single item.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.alberio.components.ui.composables.MAFullScreenError
import com.alberio.components.ui.composables.attributes.MAAttribute
import com.alberio.components.ui.composables.attributes.MAAttributeSummary
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.maColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.responses.C2BAttribute
import com.alberio.features.sellcartoprofessionaldealer.R

/**
 * Key that links the inline slot appended in SellCarToProfessionalDealerCNet to its entry in
 * inlineContentMap; both places must use the same value or no space is reserved.
 */
private const val CNET_IMAGE_ID = "cnetImageId"

/**
 * Public so tests can locate the CNet row by tag.
 */
const val CNET_TEST_TAG = "CNet"

/**
 * Reserves a 90 by 14 sp slot, centred on the text line, wherever CNET_IMAGE_ID is appended; sizes
 * are in sp, so the slot scales with the user's font size.
 */
@Suppress("MagicNumber")
private val inlineContentMap = mapOf(
    CNET_IMAGE_ID to InlineTextContent(
        Placeholder(
            width = 90.sp,
            height = 14.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
    ) {
    }
)

/**
 * Shows a 48 dp rounded icon tile and a label, then a summary of attributes; summaryLimit is
 * passed on as maxVisibleAttributes.
 */
@Composable
fun SellCarToProfessionalDealerAttributes(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    attributes: List<MAAttribute>,
    columns: Int
) {
    // mergeDescendants makes icon, label and summary read as one accessibility node.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.maColors.infoContainer),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(IconSize.XL.dp)
                )
            }
            Text(
                text = string(labelRes),
                style = textStyle_M.medium()
            )
        }
        Spacer(Modifier.height(16.dp))
        MAAttributeSummary(attributes = attributes, columns = columns)
    }
}

@Composable
fun SellCarToProfessionalDealerCNet(
    modifier: Modifier = Modifier,
) {
    val cnetLabel = string(R.string.car_version_landing_cnet_label)
    val iconDescription = string(R.string.car_version_landing_cnet_icon_content_description)
    // A label "A" and a description "B" give the spoken text "A B", so the reserved inline slot is
    // announced through the row's semantics.
    val cnetDescription = "$cnetLabel $iconDescription"
    Row(
        modifier = modifier
            .testTag(CNET_TEST_TAG)
            .semantics(mergeDescendants = true) {
                // Set on the row so the merged node speaks the combined text rather than the raw
                // annotated string.
                contentDescription = cnetDescription
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val cnetAnnotatedText = buildAnnotatedString {
            // The two trailing spaces keep a gap between the label and the inline slot that
            // follows.
            append("$cnetLabel  ")
            appendInlineContent(id = CNET_IMAGE_ID)
        }
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clearAndSetSemantics { },
            text = cnetAnnotatedText,
            style = textStyle_XS.regular(),
            inlineContent = inlineContentMap,
            color = MaterialTheme.maColors.textSecondary
        )
    }
}

@Composable
fun SellCarToProfessionalDealerGenericErrorScreen(
    onClick: () -> Unit
) {
    // The button's click is forwarded unchanged to onClick, so the caller decides where to
    // navigate.
    MAFullScreenError(
        imageRes = R.drawable.img_no_resultados,
        title = string(R.string.generic_error_title),
        subtitle = string(R.string.generic_error_text),
        buttonText = string(R.string.go_back_to_my_ads_button),
        onClick = onClick
    )
}

@Composable
fun SellCarToProfessionalDealerLoadingScreen() {
    // Fills the whole screen so the spinner sits in its centre whatever the parent's size.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = MaterialTheme.maColors.main)
    }
}

fun List<C2BAttribute>.mapToMAAttributes(): List<MAAttribute> {
    // Maps each item one-to-one with its label and value, keeping order; an empty list gives an
    // empty list.
    return map { MAAttribute.Text(it.label, it.value) }
}
