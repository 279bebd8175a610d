package com.fenlelia.android.composables.banner

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.compose.ui.tooling.preview.Preview
import com.fenlelia.android.composables.R
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.fenlelia.android.composables.theme.MotorColors
import com.fenlelia.android.composables.theme.MotorTheme

/**
 * Composable function to display a bottom sheet banner.
 * Can be displayed in different modes depending on bannerType
 * Ability to customise the colors and styles by setting bannerStyles
 * @param modifier a frame to position the banner in the composition tree (optional)
 * @param badgeTextModifier a frame to position the text badge in the composition tree
 * @param title a Title string text for the banner
 * @param text a body text for the banner
 * @param badge a badge string text for the banner
 * @param icon a int representing the Drawable res for a custom icon (optional)
 * @param onAccept a lambda function to be executed CTA accept
 * @param onCancel a lambda function to be executed CTA cancel
 * @param onClose a lambda function to be executed closing the banner
 * @param onBadgeAction a lambda function to be executed clicking on the badge
 * @param bannerType to display the banner with custom styles
 * @param bannerStyles for custom styles
 * @param displayCloseButton indicating if the close button should be displayed
 * @param dimmedBackground indicating if the background should be dimmed
 * @param withDefaultIcon indicating if the banner should display the default Icon
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    badgeTextModifier: Modifier = Modifier,
    title: String?,
    text: String?,
    badge: String?,
    @DrawableRes icon: Int? = null,
    onAccept: () -> Unit,
    onCancel: () -> Unit,
    onClose: (canceled: Boolean) -> Unit,
    onBadgeAction: () -> Unit,
    bannerType: BannerType,
    bannerStyles: BannerStyles? = null,
    displayCloseButton: Boolean = true,
    dimmedBackground: Boolean = true,
    withDefaultIcon: Boolean = true
) {
    // Dismissing the sheet from outside (back press or tap on the dimmed area) reports
    // onClose(false), so callers can tell a plain dismissal from a close that BannerScaffold
    // reports with its own flag.
    BottomSheetDialog(
        onDismissRequest = {
            onClose(false)
        },
        properties = BottomSheetDialogProperties()
    ) {
        if (!dimmedBackground) (LocalView.current.parent as? DialogWindowProvider)?.window?.clearFlags(FLAG_DIM_BEHIND)
        // All arguments pass straight through. This function adds only the bottom-sheet container
        // and its dim setting, so styling and click behaviour live in BannerScaffold.
        BannerScaffold(
            modifier = modifier,
            badgeTextModifier = badgeTextModifier,
            title = title,
            text = text,
            badge = badge,
            icon = icon,
            onAccept = onAccept,
            onCancel = onCancel,
            onClose = onClose,
            onBadgeAction = onBadgeAction,
            bannerType = bannerType,
            bannerStyles = bannerStyles,
            displayCloseButton = displayCloseButton,
            withDefaultIcon = withDefaultIcon
        )
    }
}

/** -----------------------
 *  Previews for the Banner
 *  -----------------------*/
@Preview(showBackground = true)
@Composable
fun BannerDefaultPreview() {
    // Only the required arguments are given, so this preview relies on the defaults: close button
    // shown, background dimmed, default icon on, and no custom styles.
    Banner(
        title = "Lorem ipsum dolor sit amet",
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Curabitur scelerisque nisi ipsum, eu vulputate risus maximus in.",
        badge = "BADGE",
        onAccept = { },
        onClose = { },
        onCancel = { },
        onBadgeAction = { },
        bannerType = BannerType.NEUTRAL
    )
}

/**
 * The colour lists hold five entries each, while the icon list holds six.
 */
@Preview(showBackground = true)
@Composable
fun BannerWithStylesPreview() {
    // Every style in this preview is set explicitly, so the preview shows a fully customised
    // banner instead of the defaults used when bannerStyles is null.
    val bannerStyles = BannerStyles(
        titleStyle = MotorTheme.typography.headline5,
        titleColor = MotorTheme.colors.primary,
        textStyle = MotorTheme.typography.body1,
        textColor = MotorTheme.colors.primary,
        badgeStyle = MotorTheme.typography.caption,
        badgeColor = MotorColors.white,
        buttonsStyle = MotorTheme.typography.headline5,
        buttonsColor = MotorTheme.colors.primary,
        backgroundColors = listOf(
            MotorColors.white,
            MotorColors.softBlue,
            MotorColors.accent,
            MotorColors.accent,
            MotorColors.accent
        ),
        badgeBackgroundColors = listOf(
            MotorColors.accent,
            MotorColors.hardBlue,
            MotorColors.accent,
            MotorColors.accent,
            MotorColors.accent
        ),
        icons = listOf(
            R.drawable.composables_ic_close,
            R.drawable.composables_ic_info_cn,
            R.drawable.composables_ic_info_cn,
            R.drawable.composables_ic_success_cn,
            R.drawable.composables_ic_error_cn,
            R.drawable.composables_ic_error_cn
        )
    )
    // Uses BannerType.INFO with the custom styles, so the result depends on which entries of the
    // colour and icon lists BannerScaffold picks for that type. Note that icons has six entries
    // while both colour lists have five.
    Banner(
        title = "Lorem ipsum dolor sit amet",
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Curabitur scelerisque nisi ipsum, eu vulputate risus maximus in.",
        badge = "BADGE",
        onAccept = { },
        onClose = { },
        onCancel = { },
        onBadgeAction = { },
        bannerStyles = bannerStyles,
        bannerType = BannerType.INFO
    )
}
