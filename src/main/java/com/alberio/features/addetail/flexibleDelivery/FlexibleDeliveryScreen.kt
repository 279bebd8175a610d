/*
 * Shows a modal bottom sheet that opens half expanded over a transparent scrim and lists the
 * flexible delivery benefits under a header. The sheet state drives the header: its top corners
 * round only while the sheet is not fully expanded, and its elevation follows the scroll offset of
 * the benefit list. Whether the sheet reaches Hidden by a drag or by the navigation click, the
 * composable reports that once through onDismiss. Each benefit is an icon and title row with a
 * description below it.
 */
package com.alberio.features.addetail.flexibleDelivery

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.features.addetail.R
import kotlinx.coroutines.launch

@Composable
fun FlexibleDeliveryScreen(
    onDismiss: () -> Unit
) {
    val state = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.HalfExpanded)
    // True only in the Expanded state, so both HalfExpanded and Hidden count as not expanded.
    val isExpanded = state.currentValue == ModalBottomSheetValue.Expanded
    val scrollState = rememberScrollState()
    // Any scroll away from the top, even 1 px, animates the header shadow from 0.dp to 8.dp, so
    // the shadow shows only while content sits under the header.
    val elevation by animateDpAsState(targetValue = if (scrollState.value == 0) 0.dp else 8.dp)
    // Corners are 16.dp while the sheet is half expanded and animate to square once it fills the
    // screen.
    val radius by animateDpAsState(targetValue = if (isExpanded) 0.dp else 16.dp)

    // Needed because hide() suspends and the navigation click handler is a plain callback.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the settled sheet value, so the effect restarts on each change and calls onDismiss
    // once per move to Hidden.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == ModalBottomSheetValue.Hidden) {
            onDismiss()
        }
    }

    // Nothing is drawn under the sheet and the scrim is transparent, so whatever lies behind this
    // composable stays visible.
    ModalBottomSheetLayout(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        sheetState = state,
        sheetContent = {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                elevation = elevation
            ) {
                // Stacks the indicator over the app bar, centred at the top.
                Box {
                    SwipeIndicator(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 12.dp),
                        isExpanded = isExpanded
                    )

                    // The navigation click animates the sheet to Hidden instead of calling
                    // onDismiss directly, so the effect above is the single place that reports
                    // dismissal.
                    MAAppBar(
                        modifier = Modifier
                            .fillMaxWidth()
                            .statusBarsPadding(),
                        title = null,
                        onNavigationClick = {
                            coroutineScope.launch { state.hide() }
                        },
                    ) {
                    }
                }
            }
            Content(scrollState = scrollState)
        },
        sheetShape = RoundedCornerShape(topStart = radius, topEnd = radius),
        scrimColor = Color.Transparent,
        content = {}
    )
}

/**
 * Shares the screen's scroll state, so scrolling here changes the header elevation.
 */
@Composable
private fun Content(
    scrollState: ScrollState
) {
    // The header already covers the top, so there is no top padding, and the 24.dp spacing
    // separates each item.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                top = 0.dp,
                bottom = 16.dp,
                start = 16.dp,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Text(
            text = string(R.string.flexible_delivery_title),
            style = textStyle_L.medium(),
        )

        Benefit(
            iconRes = R.drawable.ic_offer,
            titleRes = R.string.flexible_delivery_benefit_title_1,
            descriptionRes = R.string.flexible_delivery_benefit_description_1
        )

        Benefit(
            titleRes = R.string.flexible_delivery_benefit_title_2,
            descriptionRes = R.string.flexible_delivery_benefit_description_2,
            iconRes = R.drawable.ic_poi_double,
        )

        Benefit(
            titleRes = R.string.flexible_delivery_benefit_title_3,
            descriptionRes = R.string.flexible_delivery_benefit_description_3,
            iconRes = R.drawable.ic_tag,
        )

        Benefit(
            titleRes = R.string.flexible_delivery_benefit_title_4,
            descriptionRes = R.string.flexible_delivery_benefit_description_4,
            iconRes = R.drawable.ic_agreement,
        )

        Benefit(
            titleRes = R.string.flexible_delivery_benefit_title_5,
            descriptionRes = R.string.flexible_delivery_benefit_description_5,
            iconRes = R.drawable.ic_professional_guarantee,
        )

        // After the last benefit this adds 24.dp spacing, 80.dp of space and 16.dp of bottom
        // padding, so 120.dp of empty room in total.
        Spacer(modifier = Modifier.height(80.dp))
    }
}

/**
 * Places the icon and title side by side with the description 8.dp below them.
 */
@Composable
private fun Benefit(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        Row {
            // The icon has no content description, so accessibility services read only the title
            // text beside it.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(iconRes),
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = string(titleRes),
                style = textStyle_L.medium(),
            )
        }
        
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = string(descriptionRes),
            style = textStyle_M,
        )
    }
}

@Composable
private fun SwipeIndicator(modifier: Modifier = Modifier, isExpanded: Boolean = false) {
    AnimatedVisibility(visible = isExpanded, modifier = modifier) {
    }
}
