/*
 * Draws a price histogram with a range slider kept in step with a pair of numeric text inputs.
 * bindField stores the field, subscribes to search filter changes, binds the inputs and builds the
 * graph and slider from the field's data items. When a filter other than price changes, a
 * coroutine fetches the field's data again and rebinds the histogram; detaching cancels that fetch
 * and reattaching restarts it. Slider moves write to the inputs with their listeners removed,
 * while input edits set the slider, so the two never feed each other in a loop.
 */
package com.alberio.formbuilder.fields.v3

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.fenlelia.android.extensions.view.bindView
import com.google.android.material.slider.RangeSlider
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.secondOrNull
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.disposeOnDestroy
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.formbuilder.R
import com.alberio.formbuilder.usecases.GetRemoteFieldDataUseCase
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MAPriceHistogramFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), FieldView, KoinComponent {

    private val labelText: TextView by bindView(R.id.label_text)
    private val barGraphView: BarGraphView by bindView(R.id.graphView)
    private val rangeSlider: RangeSlider by bindView(R.id.rangeSlider)
    private val numericRangeFields: MANumericRangeFieldView by bindView(R.id.numericRangeFields)
    private val priceHistogramGroup: Group by bindView(R.id.priceHistogramGroup)
    /**
     * Subscription to filter changes, replaced on each bindField so only one stays active.
     */
    private var disposable: Disposable? = null
    private val searchFiltersLiveRepository: SearchFiltersLiveRepository by inject()
    private var field: Field? = null
    private val getRemoteFieldDataUseCase: GetRemoteFieldDataUseCase by inject()
    /**
     * The running fetch; onAttachedToWindow reads its cancelled state.
     */
    private var histogramJob: Job? = null

    /**
     * A numeric entry moves the lower thumb, clamped between the slider start and the current
     * upper value, e.g. range 0..1000 with upper 500: typing 700 sets 500.
     */
    private val fromTextListener: ((String) -> Unit) = {
        if (isNumeric(it)) {
            rangeSlider.values = listOf(
                it.toFloat().coerceIn(rangeSlider.valueFrom, rangeSlider.values[1]),
                rangeSlider.values[1]
            )
        }
    }

    private val toTextListener: ((String) -> Unit) = {
        if (isNumeric(it)) {
            // Values outside the slider's range are clamped to it. A value below the lower thumb
            // is not checked here; the slider sorts its values.
            rangeSlider.values = listOf(
                rangeSlider.values[0],
                getMaxValidValue(it).coerceAtLeast(rangeSlider.valueFrom)
            )
        }
    }

    init {
        inflate(context, R.layout.mafb_field_histogram_range, this)
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field
        listenFilterChanges(field)
        labelText.showTextIfNotEmpty(field.label)
        numericRangeFields.bindField(field, actions)
        numericRangeFields.hideLabel()
        bindPriceHistogram(field)
    }

    private fun bindPriceHistogram(field: Field) {
        val histogramData = field.dataItems

        // The empty case must stop here, because bindPriceHistogramFieldValue calls first() and
        // last(), which throw on an empty list.
        if (histogramData.isNotEmpty()) {
            priceHistogramGroup.show()
            bindPriceHistogramFieldValue(histogramData)
            barGraphView.invalidate()
        } else {
            priceHistogramGroup.hide()
        }
    }

    private fun listenFilterChanges(field: Field) {
        // Drops the previous subscription before a rebind adds a new one.
        disposable?.dispose()
        disposable = searchFiltersLiveRepository
            .listen()
            .applySchedulers()
            .distinctUntilChanged { oldState, newState ->
                compareWithoutPrice(oldState!!, newState!!)
            }
            .subscribeByIgnoringErrors {
                updatePriceHistogram(field)
            }
        disposable?.disposeOnDestroy(context = context)
    }

    // Two searches count as equal when they differ only in the price filter
    private fun compareWithoutPrice(oldState: Search, newState: Search): Boolean {
        return oldState.values.filterNot { it.fieldId == "price" } ==
            newState.values.filterNot { it.fieldId == "price" }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindPriceHistogramFieldValue(histogramItems: List<DataItem>) {
        // Listeners are removed first so that setting the range and values below doesn't run
        // onSliderChange or the text listeners.
        rangeSlider.clearOnChangeListeners()
        numericRangeFields.cleanTextChangeListener()
        // Each item's value is parsed as a float and truncated to an Int; its text must parse as
        // an Int or toInt throws.
        val histogramItemList = histogramItems.map { HistogramItem(it.value.toFloat().toInt(), it.text.toInt()) }
        val minIndex = histogramItemList.first().value
        val maxIndex = histogramItemList.last().value
        val secondIndex = histogramItemList.secondOrNull()?.value ?: 0
        // The gap between the first two bucket values, e.g. values 0, 100, 200 give 100, so the
        // thumbs must stay at least 50 apart.
        val stepSize = (secondIndex - histogramItemList.first().value).toFloat().roundToInt()
        // Existing input text is kept if numeric and inside the data range, otherwise the range
        // end is used: with 0..1000, "250" stays 250 and "1000+" becomes 1000.
        val initialValueFrom = getInitialValueFrom(minIndex, maxIndex, numericRangeFields.getFromText())
        val initialValueTo = getInitialValueTo(minIndex, maxIndex, numericRangeFields.getToText())
        // Only the first 20 buckets go to the graph, while the slider range still runs to the
        // last item's value.
        barGraphView.setGraphValues(histogramItemList.take(20))
        barGraphView.setMinIndex(initialValueFrom.toInt())
        barGraphView.setMaxIndex(initialValueTo.toInt())
        // The slider moves in steps of 1 even though buckets are wider. The range is set before
        // the values so that the new values fall inside it.
        rangeSlider.stepSize = 1f
        rangeSlider.valueFrom = minIndex.toFloat()
        rangeSlider.valueTo = maxIndex.toFloat()
        rangeSlider.values = listOf(initialValueFrom, initialValueTo)
        rangeSlider.setMinSeparationValue((stepSize / 2).toFloat())

        numericRangeFields.onToInputTextChangeListener(toTextListener)
        numericRangeFields.onFromInputTextChangeListener(fromTextListener)

        // Touching the slider takes focus from the text inputs.
        rangeSlider.setOnTouchListener { view, _ ->
            numericRangeFields.clearFocus()
            view.requestFocus()
            view.performClick()
        }

        rangeSlider.addOnChangeListener { slider, _, _ ->
            onSliderChange(slider)
        }
    }

    private fun getInitialValueTo(minIndex: Int, maxIndex: Int, toText: String): Float {
        return if (isInputValueValid(toText, minIndex, maxIndex)) {
            toText.toFloat()
        } else {
            maxIndex.toFloat()
        }
    }

    private fun getInitialValueFrom(minIndex: Int, maxIndex: Int, fromText: String): Float {
        return if (isInputValueValid(fromText, minIndex, maxIndex)) {
            fromText.toFloat()
        } else {
            minIndex.toFloat()
        }
    }

    /**
     * Bounds are inclusive; non-numeric input fails before any toFloat call, so it can't throw
     * here.
     */
    private fun isInputValueValid(input: String, minIndex: Int, maxIndex: Int): Boolean {
        return isNumeric(input) && input.toFloat() >= minIndex && input.toFloat() <= maxIndex
    }

    /**
     * Clamps only from above, e.g. valueTo 1000 and "1500" give 1000.
     */
    private fun getMaxValidValue(to: String): Float {
        return if (to.toFloat() > rangeSlider.valueTo) {
            rangeSlider.valueTo
        } else {
            to.toFloat()
        }
    }

    private fun isNumeric(toCheck: String): Boolean {
        // Accepts an optional minus sign, digits and an optional fraction; "", "1000+" and "12."
        // don't match.
        return toCheck.matches("-?[0-9]+(\\.[0-9]+)?".toRegex())
    }

    private fun onSliderChange(slider: RangeSlider) {
        // Only the first two slider values are taken, as lower and upper thumb.
        val (minSelected, maxSelected) = slider.values.toFloatArray()

        barGraphView.setMinIndex(minSelected.toInt())
        barGraphView.setMaxIndex(maxSelected.toInt())
        updateNumericRangeValues(minSelected, maxSelected)
        barGraphView.invalidate()
    }

    private fun updateNumericRangeValues(minSelected: Float, maxSelected: Float) {
        // Writing the texts with listeners attached would send them back into the slider, so
        // listeners are detached around the writes.
        numericRangeFields.cleanTextChangeListener()
        numericRangeFields.setFromText(minSelected.toInt().toString())
        numericRangeFields.setToText(getToTextValue(maxSelected.toInt()))
        numericRangeFields.onFromInputTextChangeListener(fromTextListener)
        numericRangeFields.onToInputTextChangeListener(toTextListener)
    }

    // At the slider's upper bound the value is shown with a "+" suffix
    private fun getToTextValue(maxSelected: Int): String {
        // At the top of the range the value gets a "+" suffix, e.g. valueTo 1000 gives "1000+";
        // that text fails isNumeric, so it never moves the slider.
        return if (maxSelected >= rangeSlider.valueTo) {
            "${rangeSlider.valueTo.toInt()}+"
        } else {
            maxSelected.toString()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling a job that already finished leaves isCancelled false, so only a fetch cut off
        // by detaching is restarted.
        if (histogramJob?.isCancelled == true) {
            field?.let { updatePriceHistogram(it) }
        }
    }

    override fun onDetachedFromWindow() {
        histogramJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun updatePriceHistogram(field: Field) {
        histogramJob?.cancel()
        // Cancelling the previous job first means only the latest fetch rebinds the view; the
        // scope is on the main thread because the result updates views.
        histogramJob = CoroutineScope(Dispatchers.Main).launch {
            // The fetched result is applied to the stored field, which is the same object as the
            // parameter in both shown call paths, so bindPriceHistogram then sees the new data
            // items.
            this@MAPriceHistogramFieldView.field?.apply(getRemoteFieldDataUseCase(field))
            bindPriceHistogram(field)
        }
    }
}
