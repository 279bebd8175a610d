/*
 * Holds the zoom scale and the clamped X/Y translation of a child drawn inside a container, for
 * gesture and animation code to drive. The container and child sizes feed updateBounds, which
 * turns the scaled child's overflow into symmetric translation limits on two Animatables. Drag
 * calls snap translation within those limits and feed a velocity tracker, and onDragEnd turns that
 * velocity into a decay fling on both axes. animateTo animates scale and moves translation in
 * proportion to scale progress, and SAVER keeps all three values across recreation.
 */
package com.oblera.spain.prado.compose

import androidx.annotation.FloatRange
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Defines the state of an image that can be zoomed and panned.
 */
@Stable
public class ZoomableImageState(
    @FloatRange(from = 1.0, to = 4.0)
    initialScale: Float = 1.0F,
    @FloatRange(from = 0.0)
    initialTranslationX: Float = 0.0F,
    @FloatRange(from = 0.0)
    initialTranslationY: Float = 0.0F,
) {

    public companion object {

        /**
         * Values are saved as [translationX, translationY, scale], and restore destructures them
         * in that same order.
         */
        public val SAVER: Saver<ZoomableImageState, *> = listSaver(
            save = { state ->
                listOf(state.translationX, state.translationY, state.scale)
            },
            restore = { (translationX, translationY, scale) ->
                ZoomableImageState(
                    initialScale = scale,
                    initialTranslationX = translationX,
                    initialTranslationY = translationY,
                )
            },
        )
    }

    /**
     * The bounds set in updateBounds make snapTo clamp the value and make animateDecay stop at an
     * edge.
     */
    private val _translationX = Animatable(initialTranslationX)
    private val _translationY = Animatable(initialTranslationY)

    /**
     * This is observable backing for scale; the public setter clamps it and refreshes the bounds.
     */
    private var scale0 by mutableStateOf(initialScale)

    private var _childSize by mutableStateOf(Size.Zero)

    private val velocityTracker = VelocityTracker()

    internal var boundsOffset by mutableStateOf(IntOffset.Zero)

    /**
     * Bounds are recomputed only when the value actually changes, so setting the same size again
     * does no work.
     */
    internal var size: IntSize = IntSize.Zero
        set(value) {
            if (field != value) {
                field = value
                updateBounds()
            }
        }

    internal var childSize: Size
        get() = _childSize
        set(value) {
            if (_childSize != value) {
                _childSize = value
                updateBounds()
            }
        }

    // Limits the translation so the scaled child cannot be moved past the container edges.
    private fun updateBounds() {
        // For example, a child 1000 wide at scale 2 in a container 1080 wide gives 920 of
        // overflow.
        val horizontalBounds = childSize.width * scale0 - size.width
        val verticalBounds = childSize.height * scale0 - size.height
        // This can go negative when the scaled child is smaller than the container, because it is
        // computed before the clamp below.
        boundsOffset = IntOffset(
            x = (horizontalBounds / 2.0F).roundToInt(),
            y = (verticalBounds / 2.0F).roundToInt(),
        )
        // The 920 overflow allows translationX from -460 to 460. Negative overflow becomes 0,
        // which pins translation to 0 on that axis.
        val maxTranslationX = horizontalBounds.coerceAtLeast(0.0F) / 2.0F
        val maxTranslationY = verticalBounds.coerceAtLeast(0.0F) / 2.0F
        _translationX.updateBounds(
            lowerBound = -maxTranslationX,
            upperBound = maxTranslationX,
        )
        _translationY.updateBounds(
            lowerBound = -maxTranslationY,
            upperBound = maxTranslationY,
        )
    }

    /**
     * The current scale of this [ZoomableImageState], from 1f to 4f.
     */
    public var scale: Float
        @FloatRange(from = 1.0, to = 4.0)
        get() = scale0
        internal set(value) {
            // Every write is clamped to 1..4 and then narrows or widens the translation limits to
            // fit the new scale.
            scale0 = value.coerceIn(1.0F, 4.0F)
            updateBounds()
        }

    public val translationX: Float
        @FloatRange(from = 0.0)
        get() = _translationX.value

    public val translationY: Float
        @FloatRange(from = 0.0)
        get() = _translationY.value

    /**
     * This is true whenever the scale is above the minimum of 1.
     */
    public val isZooming: Boolean
        get() = scale > 1.0F

    private suspend fun fling(velocity: Velocity) {
        // coroutineScope suspends until both axis decays have ended, which happens either when
        // they come to rest or when they reach a bound.
        coroutineScope {
            val decayAnimationSpec = exponentialDecay<Float>()
            launch {
                _translationX.animateDecay(
                    initialVelocity = velocity.x,
                    animationSpec = decayAnimationSpec,
                )
            }
            launch {
                _translationY.animateDecay(
                    initialVelocity = velocity.y,
                    animationSpec = decayAnimationSpec,
                )
            }
        }
    }

    internal fun onZoom(zoomChange: Float) {
        // Zoom is multiplicative: scale 2 with change 1.5 gives 3, and 3 with change 2 gives 6,
        // which is clamped to 4.
        scale *= zoomChange
    }

    internal suspend fun onDrag(
        dragAmount: Offset,
        change: PointerInputChange? = null,
    ) {
        // snapTo clamps to the current bounds, so a drag past an edge stops there instead of
        // building up.
        _translationX.snapTo(_translationX.value + dragAmount.x)
        _translationY.snapTo(_translationY.value + dragAmount.y)
        // Velocity is sampled only for calls that pass a pointer change.
        if (change != null) {
            velocityTracker.addPosition(
                timeMillis = change.uptimeMillis,
                position = change.position,
            )
        }
    }

    internal suspend fun onDragEnd() {
        val velocity = velocityTracker.calculateVelocity()
        fling(velocity = velocity)
        // Tracking is reset only after the fling has finished, because fling suspends until then.
        velocityTracker.resetTracking()
    }

    public suspend fun animateTo(
        targetScale: Float,
        targetTranslation: Offset,
        animationSpec: AnimationSpec<Float> = spring(),
    ): Unit = coroutineScope {
        val startTranslation = Offset(
            x = translationX,
            y = translationY,
        )
        val startScale = scale
        val scaleDiff = targetScale - startScale
        // The frame callback cannot suspend, so each frame launches a child that snaps
        // translation. The enclosing coroutineScope waits for those children.
        animate(
            initialValue = startScale,
            targetValue = targetScale,
            animationSpec = animationSpec,
        ) { value, _ ->
            launch {
                scale = value
                if (targetTranslation != Offset.Unspecified) {
                    // Translation follows scale progress. For example, going from scale 1 to 3, a
                    // frame at 2 gives progress 0.5, which is halfway between the start and target
                    // translation. With no change in scale, the target translation is applied at
                    // once.
                    val progress = if (scaleDiff == 0.0F) {
                        1.0F
                    } else {
                        (value - startScale) / scaleDiff
                    }
                    val translation = lerp(
                        start = startTranslation,
                        stop = targetTranslation,
                        fraction = progress,
                    )
                    // The snap is clamped by the bounds for the scale set just above, not by the
                    // bounds for the final scale.
                    _translationX.snapTo(translation.x)
                    _translationY.snapTo(translation.y)
                }
            }
        }
    }
}
