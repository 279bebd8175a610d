/*
 * Shows a spotlight over the screen for a list of steps: it dims everything except the current
 * step's target shapes and shows a Banner describing that step. The steps live in remembered
 * state. Accepting, cancelling or closing the banner empties that state, which removes the overlay
 * and restores a white status bar. The dim is a full-screen black rect, clipped to exclude a path
 * built from each target's circle or rounded rectangle.
 */
package com.fenlelia.android.composables.banner

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlin.math.roundToInt

@Composable
public fun BannerSpotlight(
    modifier: Modifier = Modifier,
    badgeTextModifier: Modifier = Modifier,
    steps: List<SpotlightStep>,
    onAccept: () -> Unit = DEFAULT_ACTION_FUN,
    onCancel: () -> Unit = DEFAULT_ACTION_FUN,
    onClose: (Boolean) -> Unit = {},
    onBadgeAction: () -> Unit = DEFAULT_ACTION_FUN,
    displayCloseButton: Boolean = true,
    bannerStyles: BannerStyles? = null,
    withDefaultIcon: Boolean = true,
) {
    // Never reassigned here, so the first step of the list is always the one rendered.
    val stepIndex by remember { mutableStateOf(0) }
    // Keyed on steps, so passing a new list resets the state. The banner callbacks set it to empty
    // to dismiss the spotlight.
    var stepsState by remember(steps) { mutableStateOf(steps) }

    val systemUiController = rememberSystemUiController()
    val screenHeight = with(LocalDensity.current) {
        LocalConfiguration.current.screenHeightDp.dp.toPx()
    }

    // After a callback clears the state, recomposition stops here, so neither the canvas nor the
    // banner is drawn again and the status bar is not re-darkened.
    if (stepsState.isEmpty()) return

    val step = stepsState[stepIndex]
    // The step must have at least one target; first() throws on an empty list.
    val layer = step.targets.first().offset
    val top = screenHeight.roundToInt()
    val left = layer.y
    // The dim fades to 0.6 only when the first target's y lies on screen. For example, 800dp at
    // density 2 gives top 1600px: y 1200 dims, while y 1700 or -5 fades to 0 over one second.
    val backgroundAlpha by animateFloatAsState(
        targetValue = when (left) {
            in 0 until top -> 0.6f
            else -> 0f
        },
        animationSpec = tween(durationMillis = 1000),
    )

    // Runs on every composition so the status bar matches the dim layer.
    systemUiController.setStatusBarColor(
        color = Color.Black.copy(alpha = 0.6f),
        darkIcons = false,
    )

    Canvas(modifier = modifier.fillMaxSize()) {
        // Circles get a fixed 24dp radius around the offset. Rectangles take their bounds from the
        // draw type.
        val clip = Path().apply {
            step.targets.forEach {
                when (val drawType = it.drawType) {
                    is DrawType.Rectangle -> addRectangle(drawType, it)
                    is DrawType.Circle -> addCircle(it.offset, 24.dp.toPx())
                }
            }
        }

        // Dims everything except the highlighted target shapes.
        clipPath(clip, clipOp = ClipOp.Difference) {
            drawRect(brush = SolidColor(Color.Black.copy(alpha = backgroundAlpha)))
        }
    }

    // Only a caller-supplied onCancel is wrapped with the teardown; otherwise Banner receives
    // DEFAULT_ACTION_FUN itself.
    val onCancelAction = if (onCancel != DEFAULT_ACTION_FUN) {
        {
            stepsState = emptyList()
            systemUiController.setStatusBarColor(Color.White, darkIcons = true)
            onCancel()
        }
    } else {
        DEFAULT_ACTION_FUN
    }

    // onBadgeAction does not clear the steps, so the spotlight stays up. A step without a type is
    // shown as INFO.
    Banner(
        badgeTextModifier = badgeTextModifier,
        title = step.title,
        text = step.text,
        badge = step.badge,
        icon = step.icon,
        onAccept = {
            stepsState = emptyList()
            systemUiController.setStatusBarColor(Color.White, darkIcons = true)
            onAccept()
        },
        onCancel = onCancelAction,
        onClose = { displayAcceptCTA ->
            stepsState = emptyList()
            systemUiController.setStatusBarColor(Color.White, darkIcons = true)
            onClose(displayAcceptCTA)
        },
        onBadgeAction = {
            onBadgeAction()
        },
        bannerType = step.bannerType ?: BannerType.INFO,
        bannerStyles = bannerStyles,
        displayCloseButton = displayCloseButton,
        withDefaultIcon = withDefaultIcon,
    )
}

/**
 * The oval fills the square around the center; center (100,200) with radius 48 gives the rect
 * 52..148 by 152..248.
 */
private fun Path.addCircle(
    offset: SpotlightOffset,
    radiusOffset: Float
) {
    addOval(
        Rect(
            center = Offset(
                x = offset.x.toFloat(),
                y = offset.y.toFloat(),
            ),
            radius = radiusOffset,
        )
    )
}

/**
 * CornerRadius with one value rounds every corner equally on both axes.
 */
private fun Path.addRectangle(drawType: DrawType.Rectangle, target: SpotlightTarget) {
    addRoundRect(
        RoundRect(
            left = drawType.left,
            top = drawType.top,
            right = drawType.right,
            bottom = drawType.bottom,
            cornerRadius = CornerRadius(target.radius),
        )
    )
}
