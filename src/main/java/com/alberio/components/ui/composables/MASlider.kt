/*
 * Renders a Material 3 slider inside a custom Layout that stacks an optional floating label above
 * it and an optional range indicator below it, with the label following the thumb horizontally.
 * MASlider builds the children, tags each with a layoutId, and passes customSliderMeasurePolicy
 * the current value, the range start and length, and the thumb width. The thumb reports that width
 * back through shared remembered state once it has been positioned. Arrow keys move the value by a
 * fixed step, and the semantics combine a range description with a value description. The trailing
 * Modifier extensions size and clip the thumb, track and progress pieces.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Altura por defecto del track del slider. */
internal val TrackHeight = 4.dp

/** Tamaño por defecto del thumb (el punto que desliza). */
internal val ThumbSize = 24.dp

/**
 * Slider con soporte para etiqueta flotante sobre el thumb, indicador de rango debajo y accesibilidad completa.
 *
 * @property value Valor actual del slider.
 * @property onValueChange Callback con el nuevo valor al deslizar.
 * @property valueRange Rango de valores posibles. El rango siempre debe aumentar.
 * @property steps Número de divisiones discretas. Usar 0 para un slider continuo.
 * @property showIndicator Si es true, muestra el indicador de rango (mínimo-máximo) debajo del slider.
 * @property showLabel Si es true, muestra la etiqueta flotante sobre el thumb del slider.
 * @property enabled Cuando es false, el componente se muestra atenuado y no responde al tacto.
 * @property stateDescription Descripción textual del valor. Por defecto redondea el valor a entero
 * ("100"). Sobrescribir para formatos personalizados.
 */
@Composable
fun MASlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    valueRange: ClosedSliderRange,
    steps: Int = 0,
    showIndicator: Boolean = true,
    showLabel: Boolean = true,
    enabled: Boolean = true,
    stateDescription: String = value.roundToInt().toString(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    labelContent: @Composable (Float) -> Unit = { MASliderDefaults.Label(stateDescription) },
    thumbContent: @Composable (Int) -> Unit = { MASliderDefaults.Thumb(interactionSource = interactionSource) },
    trackContent: @Composable (SliderState) -> Unit = { sliderStateContent(it) },
    indicatorContent: @Composable (ClosedSliderRange) -> Unit = { rangeIndicatorContent(it) }
) {
    // Range length in value units, used both for the arrow-key step and for mapping values to
    // pixels in the measure policy.
    val length = valueRange.endInclusive.value - valueRange.start.value
    // Sin pasos discretos, cada pulsación de tecla avanza una vigésima parte del rango.
    val stepSize = length / if (steps < 2) 20f else (steps - 1).toFloat()
    // Thumb width in pixels, 0 until the thumb is first positioned, so the first layout places the
    // label as if the thumb had no width.
    val thumbWidth = remember { mutableFloatStateOf(0f) }

    // The range description is set on a merged semantics node around the whole block, and the 0.4
    // alpha is tied to the disabled state through enabled::not.
    val customModifier = modifier.then(
        Modifier
            .semantics(mergeDescendants = true) {
                // Built from the labels of the two range ends, not their numeric values.
                contentDescription = "entre ${valueRange.start.label} y ${valueRange.endInclusive.label}"
            }
    ).thenIf(
        condition = enabled::not,
        modifier = { alpha(0.4f) }
    )

    // The Box carries the merged semantics and the alpha, so both cover the label, the slider and
    // the indicator together.
    Box(
        modifier = customModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Children are matched by layoutId in the measure policy rather than by their order, so
        // label and indicator can be left out freely.
        Layout(
            content = {
                if (showLabel) {
                    // The default labelContent ignores the Float it receives and shows
                    // stateDescription instead.
                    Label(
                        modifier = Modifier.layoutId(CustomSliderComponents.LABEL),
                        value = value,
                        label = labelContent,
                    )
                }
                Slider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {
                            // Announces the value text (the rounded value by default) on the
                            // slider node itself, separately from the outer range description.
                            this.stateDescription = stateDescription
                        }
                        .layoutId(CustomSliderComponents.SLIDER)
                        .onKeyEvent { keyEvent ->
                            when {
                                // Only KeyDown is handled; returning true consumes the event, and
                                // returning false lets it propagate as usual.
                                keyEvent.type == KeyEventType.KeyDown -> {
                                    when {
                                        // With the range 0..100 and steps 0 the step is 100/20 =
                                        // 5, so a value of 98 gives 103, which is clamped to 100.
                                        // At the end of the range the key is not consumed.
                                        keyEvent.key == Key.DirectionRight && value < valueRange.endInclusive.value -> {
                                            onValueChange((value + stepSize).coerceAtMost(valueRange.endInclusive.value))
                                            true
                                        }
                                        // Mirrors the right-arrow case: the value is clamped to
                                        // the range start, and the key is not consumed once the
                                        // value is already there.
                                        keyEvent.key == Key.DirectionLeft && value > valueRange.start.value -> {
                                            onValueChange((value - stepSize).coerceAtLeast(valueRange.start.value))
                                            true
                                        }
                                        else -> {
                                            // Other keys fall through unconsumed.
                                            false
                                        }
                                    }
                                }

                                else -> {
                                    // KeyUp and other event types are never consumed.
                                    false
                                }
                            }
                        },
                    value = value,
                    onValueChange = onValueChange,
                    enabled = enabled,
                    valueRange = valueRange.toClosedFloatingPointRange(),
                    steps = (steps - 2).coerceAtLeast(0),
                    interactionSource = interactionSource,
                    thumb = {
                        Box(
                            modifier = Modifier.onGloballyPositioned {
                                // Writing this state, which is read during composition, triggers
                                // recomposition, so the measure policy is rebuilt with the
                                // measured thumb width.
                                thumbWidth.floatValue = it.size.width.toFloat()
                            },
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The thumb content receives the value rounded to an Int, not the raw
                            // Float.
                            thumbContent(value.roundToInt())
                        }
                    },
                    track = trackContent,
                )
                if (showIndicator) {
                    // Hidden from accessibility because the outer merged description already reads
                    // out both ends of the range.
                    Indicator(
                        modifier = Modifier
                            .layoutId(CustomSliderComponents.INDICATOR)
                            .semantics(false) { hideFromAccessibility() },
                        range = valueRange,
                        content = indicatorContent,
                    )
                }
            },
            measurePolicy = customSliderMeasurePolicy(
                itemCount = length,
                value = value,
                startValue = valueRange.start.value,
                thumbWidth = thumbWidth.floatValue
            )
        )
    }
}

/**
 * Container for the MASlider's range indicators.
 *
 * @param modifier the [Modifier] to be applied to this layout node.
 * @param range the [ClosedSliderRange] that represents the minimum and maximum values.
 * @param content the content of the [MASlider] to be measured and laid out.
 * */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    range: ClosedSliderRange,
    content: @Composable (ClosedSliderRange) -> Unit
) {
    // Top-start aligned, so the indicator content starts at the slider's left edge when the policy
    // places it at x 0.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The content receives the whole range object, so it can render both end labels.
        content(range)
    }
}

/**
 * Label composable that represents the MASlider's number.
 *
 * @param modifier the [Modifier] to be applied to this layout node.
 * @param value the current slider value.
 * @param label the label content of the [MASlider].
 */
@Composable
fun Label(
    modifier: Modifier = Modifier,
    value: Float,
    label: @Composable (Float) -> Unit
) {
    // Centers the label content in its own box; the measure policy then positions this box
    // horizontally.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The value is passed through unchanged, and the lambda decides what to display.
        label(value)
    }
}

/**
 * MeasurePolicy used this to measure the [MASlider] children.
 *
 * @param itemCount the length of the slider's value range.
 * @param value current [MASlider]'s position.
 * @param startValue the minimum value of the slider's range.
 * @param thumbWidth the width of the thumb.
 */
private fun customSliderMeasurePolicy(
    itemCount: Float,
    value: Float,
    startValue: Float,
    thumbWidth: Float,
) = object : MeasurePolicy {
    // Places the label on top, then the slider, then the indicator. The total height is the sum of
    // the three, and the width is taken from the slider.
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Holds half the thumb width in pixels, because the thumb's center cannot move closer to
        // either edge than this.
        val thumbWidthDp = thumbWidth / 2f
        // Label and indicator are optional and count as height 0 when absent. The slider is always
        // emitted, so first finds it.
        val indicator = measurables.firstOrNull { it.layoutId == CustomSliderComponents.INDICATOR }?.measure(constraints)
        val indicatorHeight = indicator?.height ?: 0
        val slider = measurables.first { it.layoutId == CustomSliderComponents.SLIDER }.measure(constraints)
        val sliderHeight = slider.height
        val label = measurables.firstOrNull { it.layoutId == CustomSliderComponents.LABEL }?.measure(constraints)
        val labelHeight = label?.height ?: 0
        val width = slider.width
        // Pixels per value unit across the travel span of the thumb's center. For example, a width
        // of 300 and a thumb of 24 with a range length of 100 give (300 - 24) / 100 = 2.76.
        val increments = (width.toFloat() - (2 * thumbWidthDp)) / itemCount
        // Continuing the example, a value of 50 with start 0 gives 50 * 2.76 + 12 = 150 px, the
        // center of the thumb.
        val valuePosition = (value - startValue) * increments + thumbWidthDp
        return layout(width, sliderHeight + indicatorHeight + labelHeight) {
            label?.let {
                // Centers the label over the thumb: a label 40 px wide gives 150 - 20 = 130.
                val labelPosition = valuePosition - (it.width / 2)
                // Clamped to the range 0 to width minus label width (260 in the example), so a
                // label near either end stays fully inside the slider bounds.
                val clampedLabelPosition = labelPosition.coerceIn(0.0f, (width - it.width).toFloat()).roundToInt()
                it.placeRelative(clampedLabelPosition, 0)
            }
            // Pushed down by the label height so the label sits above the slider without
            // overlapping it. With no label the slider starts at y 0.
            slider.placeRelative(0, labelHeight)
            // Starts directly below the slider and is always left-aligned, regardless of where the
            // thumb is.
            indicator?.let { it.placeRelative(0, labelHeight + sliderHeight) }
        }
    }
}

/**
 * Modifier que actualiza el valor del progreso y alto del contenedor.
 *
 * @param sliderState estado del componente [MASlider]
 * @param height alto mínimo del componente
 * @param shape forma del contenedor
 */
fun Modifier.progress(sliderState: SliderState, height: Dp, shape: Shape): Modifier =
    (sliderState.value - sliderState.valueRange.start).let { range ->
        fillMaxWidth(
            fraction = range / (sliderState.valueRange.endInclusive - sliderState.valueRange.start)
        ).heightIn(min = height).clip(shape)
    }

/** Crea un [ClosedSliderRange] conectando dos valores del rango del slider. */
operator fun SliderRageValue.rangeTo(that: SliderRageValue) = ClosedSliderRange(this, that)

/**
 * Modifier que aplica medidas y forma al componente thumb del [MASlider].
 *
 * @param size tamaño del thumb
 * @param shape forma del thumb
 */
fun Modifier.thumb(size: Dp, shape: Shape) = defaultMinSize(size, size).clip(shape)

/**
 * Modifier que aplica altura mínima y forma a los track del [MASlider].
 *
 * @param height alto mínimo del track
 * @param shape forma del track
 */
fun Modifier.track(height: Dp, shape: Shape) = fillMaxWidth().heightIn(min = height).clip(shape)
