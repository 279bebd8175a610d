/*
 * Builds the two bottom-sheet modals of the sell-car landing page: one explains an appraisal
 * price, the other gives additional information. Each public modal wraps its matching Content
 * composable in a BottomSheetDialog configured by buildModalProperties. Both contents share one
 * layout: a swipe indicator, an image header, an optional heading, three icon bullets and a
 * full-width confirmation button. The same onDismiss callback serves as the dialog's dismiss
 * request and as the button's click, so every way of closing goes through the caller, which owns
 * whether the modal stays in composition.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.landingpage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.features.sellcartoprofessionaldealer.R

/**
 * Attached with testTag to each confirmation button so UI tests can locate it, which means
 * renaming these strings breaks any test that matches on them.
 */
internal const val APPRAISAL_INFO_UNDERSTOOD_BUTTON_TEST_TAG = "Appraisal Info Understood Button"
internal const val LANDING_PAGE_UNDERSTOOD_BUTTON_TEST_TAG = "Landing Page Understood Button"

/**
 * Shows the appraisal sheet. appraisalPrice is displayed verbatim as the header's large subtitle,
 * with no formatting applied here. The sheet disappears only when the caller, reacting to
 * onDismiss, stops composing this function.
 */
@Composable
fun SellCarToProfessionalDealerLandingPageAppraisalInfoModal(
    appraisalPrice: String,
    onDismiss: () -> Unit
) {
    // onDismissRequest fires on dismiss gestures such as back or swipe-down. It is the same lambda
    // the button calls.
    BottomSheetDialog(
        onDismissRequest = onDismiss,
        properties = buildModalProperties()
    ) {
        SellCarToProfessionalDealerLandingPageAppraisalInfoModalContent(
            appraisalPrice = appraisalPrice,
            onDismiss = onDismiss
        )
    }
}

/**
 * Takes no dialog state, so it can be composed on its own outside BottomSheetDialog. The dialog
 * version above adds only the sheet container.
 */
@Composable
fun SellCarToProfessionalDealerLandingPageAppraisalInfoModalContent(
    appraisalPrice: String,
    onDismiss: () -> Unit
) {
    // Resolved in the composable body, so the semantics lambda below captures a plain String
    // rather than looking up a resource.
    val contentDescription = string(R.string.car_version_landing_appraisal_info_modal_confirmation_content_description)
    // Modifier order matters here. Clip comes before background, so the surface color gets 16dp
    // rounded top corners and square bottom corners. Padding follows background, so the padded
    // area is also colored. verticalScroll comes last, so the padding stays fixed while the inner
    // content scrolls when it is taller than the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                MaterialTheme.shapes.large.copy(
                    topStart = CornerSize(16.dp),
                    topEnd = CornerSize(16.dp),
                    bottomEnd = CornerSize(0.dp),
                    bottomStart = CornerSize(0.dp)
                )
            )
            .background(color = MaterialTheme.MAColors.surface)
            .padding(
                start = 32.dp,
                top = 12.dp,
                end = 32.dp,
                bottom = 24.dp
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn first, so it sits at the top edge as the drag affordance, 12dp below the top.
        SwipeIndicator()

        // Passing appraisalPrice as subtitle makes the header render a second, larger bold line
        // under the title.
        SellCarToProfessionalDealerLandingPageInfoModalHeader(
            imageRes = R.drawable.img_appraisal,
            titleRes = R.string.car_version_landing_initial_appraisal_label,
            subtitle = appraisalPrice,
            modifier = Modifier.fillMaxWidth()
        )

        // Supplying subtitleRes adds a heading above the bullets. The info modal below omits it.
        SellCarToProfessionalDealerLandingPageInfoModalDescription(
            subtitleRes = R.string.car_version_landing_appraisal_info_modal_subtitle,
            bulletPoint1IconRes = R.drawable.ic_car,
            bulletPoint1Res = R.string.car_version_landing_appraisal_info_modal_bullet_1_label,
            bulletPoint2IconRes = R.drawable.ic_statistics_web,
            bulletPoint2Res = R.string.car_version_landing_appraisal_info_modal_bullet_2_label,
            bulletPoint3IconRes = R.drawable.ic_shield_pay,
            bulletPoint3Res = R.string.car_version_landing_appraisal_info_modal_bullet_3_label,
            modifier = Modifier.fillMaxWidth()
        )

        // onClick is onDismiss, so tapping the button closes the sheet exactly as a dismiss
        // gesture does.
        MAButton(
            text = string(R.string.car_version_landing_appraisal_info_modal_confirmation),
            style = MAButtonStyles.solidPrimary,
            onClick = onDismiss,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(APPRAISAL_INFO_UNDERSTOOD_BUTTON_TEST_TAG)
                .semantics {
                    // Sets the label that accessibility services announce for the button's click
                    // action to contentDescription. Action is null, so this entry carries only the
                    // label.
                    onClick(label = contentDescription, action = null)
                }
        )
    }
}

/**
 * Same dialog setup as the appraisal modal, including the shared buildModalProperties, but its
 * content has no price.
 */
@Composable
fun SellCarToProfessionalDealerLandingPageInfoModal(
    onDismiss: () -> Unit
) {
    BottomSheetDialog(
        onDismissRequest = onDismiss,
        properties = buildModalProperties()
    ) {
        SellCarToProfessionalDealerLandingPageInfoModalContent(
            onDismiss = onDismiss
        )
    }
}

/**
 * Duplicates the appraisal content's container modifiers and spacing, so a layout change meant for
 * both sheets has to be made in both functions.
 */
@Composable
fun SellCarToProfessionalDealerLandingPageInfoModalContent(
    onDismiss: () -> Unit
) {
    val contentDescription = string(R.string.car_version_landing_appraisal_info_modal_confirmation_content_description)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                MaterialTheme.shapes.large.copy(
                    topStart = CornerSize(16.dp),
                    topEnd = CornerSize(16.dp),
                    bottomEnd = CornerSize(0.dp),
                    bottomStart = CornerSize(0.dp)
                )
            )
            .background(color = MaterialTheme.MAColors.surface)
            .padding(
                start = 32.dp,
                top = 12.dp,
                end = 32.dp,
                bottom = 24.dp
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SwipeIndicator()

        // No subtitle is passed, so the header shows only the image and title.
        SellCarToProfessionalDealerLandingPageInfoModalHeader(
            imageRes = R.drawable.img_additional_info,
            titleRes = R.string.car_version_landing_additional_info_modal_title,
            modifier = Modifier.fillMaxWidth()
        )

        // subtitleRes is left at null, so the description starts directly with the first bullet.
        SellCarToProfessionalDealerLandingPageInfoModalDescription(
            bulletPoint1IconRes = R.drawable.ic_vendido,
            bulletPoint1Res = R.string.car_version_landing_additional_info_modal_bullet_1_label,
            bulletPoint2IconRes = R.drawable.ic_file_text,
            bulletPoint2Res = R.string.car_version_landing_additional_info_modal_bullet_2_label,
            bulletPoint3IconRes = R.drawable.ic_shield_pay,
            bulletPoint3Res = R.string.car_version_landing_additional_info_modal_bullet_3_label,
            modifier = Modifier.fillMaxWidth()
        )

        MAButton(
            text = string(R.string.car_version_landing_additional_info_modal_confirmation),
            style = MAButtonStyles.solidPrimary,
            onClick = onDismiss,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(LANDING_PAGE_UNDERSTOOD_BUTTON_TEST_TAG)
                .semantics {
                    onClick(label = contentDescription, action = null)
                }
        )
    }
}

/**
 * mergeDescendants makes the header a single accessibility node, read as title then subtitle. The
 * image has a null contentDescription and contributes nothing to that node. When subtitle is null,
 * only the image and title are shown.
 */
@Composable
private fun SellCarToProfessionalDealerLandingPageInfoModalHeader(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    subtitle: String? = null
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 148dp box with 8dp padding on each side leaves 132dp for the image. ContentScale.Fit
        // scales it to fit inside that space while keeping its aspect ratio.
        val imageModifier: Modifier = Modifier
            .size(148.dp)
            .padding(8.dp)
            .align(Alignment.CenterHorizontally)
        MAImage(
            model = imageRes,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = imageModifier
        )
        Text(
            text = string(titleRes),
            style = bold(TextStyle_M),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        // The subtitle uses the 2XL bold style, so a price stands out over the M-sized title.
        subtitle?.let {
            Text(
                text = it,
                style = bold(TextStyle_2XL),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Always renders exactly three bullets. Each bullet needs both an icon and a text resource, and
 * only the heading is optional.
 */
@Composable
private fun SellCarToProfessionalDealerLandingPageInfoModalDescription(
    modifier: Modifier = Modifier,
    @StringRes subtitleRes: Int? = null,
    @DrawableRes bulletPoint1IconRes: Int,
    @StringRes bulletPoint1Res: Int,
    @DrawableRes bulletPoint2IconRes: Int,
    @StringRes bulletPoint2Res: Int,
    @DrawableRes bulletPoint3IconRes: Int,
    @StringRes bulletPoint3Res: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // heading() semantics lets screen-reader users jump to this line when navigating by
        // headings.
        subtitleRes?.let {
            Text(
                text = string(subtitleRes),
                style = medium(TextStyle_S),
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { heading() }
            )
        }
        SellCarToProfessionalDealerLandingPageInfoBulletPoint(
            imageRes = bulletPoint1IconRes,
            textRes = bulletPoint1Res
        )
        SellCarToProfessionalDealerLandingPageInfoBulletPoint(
            imageRes = bulletPoint2IconRes,
            textRes = bulletPoint2Res
        )
        SellCarToProfessionalDealerLandingPageInfoBulletPoint(
            imageRes = bulletPoint3IconRes,
            textRes = bulletPoint3Res
        )
    }
}

/**
 * The merged Row is announced as one item containing just the text, because the icon is
 * decorative.
 */
@Composable
private fun SellCarToProfessionalDealerLandingPageInfoBulletPoint(
    @DrawableRes imageRes: Int,
    @StringRes textRes: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.size(IconSize.S.dp)
        )
        // weight(1f) gives the text all width left after the S-size icon and the 8dp gap, so long
        // labels wrap onto more lines instead of pushing the icon out.
        Text(
            text = string(textRes),
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            style = regular(TextStyle_S)
        )
    }
}

/**
 * Draws a centered 32dp by 4dp rounded bar in the outline color. It is purely visual and carries
 * no gesture handling of its own.
 */
@Composable
private fun SwipeIndicator() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier
                .height(4.dp)
                .width(32.dp)
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.MAColors.outline,
            shape = RoundedCornerShape(8.dp)
        ) {}
    }
}

/**
 * Composable because it reads MaterialTheme colors. Expanded state makes the sheet open at full
 * content height rather than partially. The navigation bar is given the sheet's surface color so
 * it matches the content above it.
 */
@Composable
private fun buildModalProperties(): BottomSheetDialogProperties =
    BottomSheetDialogProperties(
        navigationBarProperties = NavigationBarProperties(
            color = MaterialTheme.MAColors.surface
        ),
        behaviorProperties = BottomSheetBehaviorProperties(
            state = BottomSheetBehaviorProperties.State.Expanded
        )
    )
