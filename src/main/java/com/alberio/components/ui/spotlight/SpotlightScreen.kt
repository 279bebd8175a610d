/*
 * Runs a guided spotlight tour. A full-screen canvas darkens everything except the current step's
 * targets, and a modal bottom sheet shows that step's title, text, page counter and a Next or Done
 * action. SpotlightScreen holds the current index and a local copy of the steps. The sheet
 * advances the tour through onNextStep, which recomposes both the canvas and the sheet, and ends
 * it through onClose. Closing empties the local step list so nothing more is drawn, resets the
 * status bar to white and forwards the flag to the caller: true for the close icon or Done, false
 * when the sheet is dismissed to hidden.
 */
package com.alberio.components.ui.spotlight

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.alberio.components.ui.R
import com.alberio.components.ui.spotlight.model.DrawType
import com.fenlelia.android.composables.banner.SpotlightOffset
import com.alberio.components.ui.spotlight.model.SpotlightStep
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium

import kotlin.math.roundToInt

@Composable
fun SpotlightScreen(
    steps: List<SpotlightStep>,
    onClose: (Boolean) -> Unit
) {
    // Position of the step on screen, starting at 0 and raised by one on each Next tap. It is
    // remembered without a key.
    var indexState by remember { mutableIntStateOf(0) }
    // Keyed on steps, so a new list from the caller replaces the local copy. Closing sets it to an
    // empty list, which skips the whole overlay on later recompositions.
    var stepsState by remember(steps) { mutableStateOf(steps) }
    val systemUiController = rememberSystemUiController()

    // Converts the screen height from dp to pixels so it can be compared with the target offsets,
    // which the canvas uses directly as pixel coordinates.
    val screenHeight = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }

    if (stepsState.isNotEmpty()) {
        // first() below requires every step to have at least one target.
        val step = stepsState[indexState]
        // The overlay is only shown when the first target lies within the screen height
        val isRectangleOnScreen = step.targets.first().offset.y in 0 until screenHeight.roundToInt()
        // Fades the dark layer over one second. For example, a first target at y = -10 is off
        // screen, so the alpha animates toward 0 and no darkening shows.
        val backgroundAlpha by animateFloatAsState(
            targetValue = if (isRectangleOnScreen) 0.6f else 0.0f,
            animationSpec = tween(durationMillis = 1000),
            label = ""
        )

        // Sets the status bar to the full 0.6 black on every recomposition, independent of the
        // animated canvas alpha.
        systemUiController.setStatusBarColor(
            color = Color.Black.copy(alpha = 0.6f)
        )
        // Rebuilds the hole path on each draw as the union of all targets. Circles get a fixed 24
        // dp radius around the target offset, and Nothing adds no hole.
        Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
            val path = Path()
            for (target in step.targets) {
                when (val drawType = target.drawType) {
                    is DrawType.Rectangle -> path.addRectangle(drawType, target)
                    is DrawType.Circle -> path.addCircle(target.offset, 24.dp.toPx())
                    is DrawType.Nothing -> Unit
                }
            }
            // Darken everything except the highlighted targets
            clipPath(path, clipOp = ClipOp.Difference) {
                // ClipOp.Difference limits this rectangle to the area outside the path, so the
                // targets stay undimmed.
                drawRect(brush = SolidColor(Color.Black.copy(alpha = backgroundAlpha)))
            }
        })

        // maxIndex comes from the steps parameter, not the local copy, so it stays correct after
        // the copy is emptied.
        SpotlightBottomSheet(
            title = stringResource(step.title),
            text = stringResource(step.text),
            index = indexState,
            maxIndex = steps.size - 1,
            onNextStep = { if (indexState < steps.size) indexState++ },
            onClose = {
                stepsState = emptyList()
                systemUiController.setStatusBarColor(
                    color = Color.White
                )
                onClose(it)
            }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SpotlightBottomSheet(
    title: String,
    text: String,
    index: Int,
    maxIndex: Int,
    onNextStep: () -> Unit,
    onClose: (Boolean) -> Unit
) {
    // Opens expanded. Any change to Hidden reports onClose(false), and returning true accepts
    // every state change, including that one.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                onClose(false)
            }
            true
        }
    )
    // With three steps, maxIndex is 2, so only index 2 counts as the last step.
    val isLastStep = index == maxIndex

    // The scrim is transparent and the content slot is empty, so the dimming seen behind the sheet
    // comes only from the canvas above.
    ModalBottomSheetLayout(
        sheetContent = {
            Column {
                Row {
                    Spacer(modifier = Modifier.weight(1f))
                    // The close icon ends the tour with true, the same flag Done uses.
                    IconButton(
                        onClick = { onClose(true) },
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 16.dp)
                            .size(16.dp)
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
                Row {
                    Icon(
                        painter = painterResource(R.drawable.ic_bullhorn),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 16.dp)
                    )
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        Text(
                            text = title,
                            color = MaterialTheme.MAColors.onSurface,
                            textAlign = TextAlign.Start,
                            style = TextStyle_M.medium()
                        )
                        Text(
                            text = text,
                            modifier = Modifier.padding(top = 8.dp),
                            color = MaterialTheme.MAColors.onSurface,
                            textAlign = TextAlign.Start,
                            style = TextStyle_S
                        )
                    }
                }
                Row {
                    // Shows the counter only for tours with more than one step. At index 0 of
                    // three steps it formats the resource with 1 and 3.
                    if (maxIndex > 0) {
                        Text(
                            text = stringResource(R.string.spotlight_bottom_sheet_page, index + 1, maxIndex + 1),
                            modifier = Modifier.padding(24.dp),
                            color = MaterialTheme.MAColors.neutral,
                            style = TextStyle_M.medium()
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(getBottomSheetTextButton(isLastStep)),
                        style = TextStyle_M.medium(),
                        color = MaterialTheme.MAColors.neutral,
                        modifier = Modifier
                            .padding(24.dp)
                            .clickable {
                                // On the last step this button closes the tour instead of
                                // advancing, so the index never moves past maxIndex through this
                                // path.
                                if (isLastStep) {
                                    onClose(true)
                                } else {
                                    onNextStep()
                                }
                            }
                    )
                }
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
        scrimColor = Color.Transparent,
        content = {}
    )
}

/**
 * The offset is the circle's center, and the radius is already in pixels.
 */
private fun Path.addCircle(offset: SpotlightOffset, radiusOffset: Float) {
    addOval(Rect(center = Offset(offset.x.toFloat(), offset.y.toFloat()), radius = radiusOffset))
}

private fun Path.addRectangle(rect: DrawType.Rectangle, target: SpotlightTarget) {
    // Edges come from the rectangle draw type and the corner radius from the target, with the same
    // radius on both axes.
    addRoundRect(RoundRect(rect.left, rect.top, rect.right, rect.bottom, CornerRadius(target.radius)))
}

/**
 * Returns a string resource id, not text: Done for the last step, Next otherwise.
 */
private fun getBottomSheetTextButton(isLastStep: Boolean): Int {
    return if (isLastStep) R.string.spotlight_bottom_sheet_done else R.string.spotlight_bottom_sheet_next
}
