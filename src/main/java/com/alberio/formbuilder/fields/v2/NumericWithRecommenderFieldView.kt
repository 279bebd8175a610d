/*
 * A numeric input field that shows a price recommendation panel under it. bindField pushes the
 * Field's value, label, error, hint and max-length counter into the MaInputText. It then attaches
 * an after-text-changed listener that writes edits back through FieldActions. Keyed data items on
 * the field decide how six indicators are tinted, whether a recommended price or a no-results
 * label is shown, and whether the panel is visible. The recommended price and its formatted text
 * are held in two properties that only setRecommendedPriceValue and setRecommendedWithoutResults
 * change.
 */
package com.alberio.formbuilder.fields.v2

import androidx.core.widget.doAfterTextChanged
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.form.v2.TextInputErrorViewModel
import com.alberio.components.ui.form.v2.TextInputViewModel
import com.alberio.components.ui.views.MaInputText
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class NumericWithRecommenderFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FieldView {

    private val inputTextView: MaInputText by bindView(R.id.inputTextView)
    private val recommenderContainer: LinearLayout by bindView(R.id.recommenderContainer)
    private val recommendedPriceText: TextView by bindView(R.id.recommended_price)
    private val recommenderHelpButton: ImageView by bindView(R.id.recommender_help)
    private val recommendedBrand: TextView by bindView(R.id.brand)
    private val recommendedYear: TextView by bindView(R.id.year)
    private val recommendedKilometers: TextView by bindView(R.id.kilometers)
    private val recommendedModel: TextView by bindView(R.id.model)
    private val recommendedFuel: TextView by bindView(R.id.fuel)
    private val recommendedLocality: TextView by bindView(R.id.locality)

    /**
     * Last recommended price and its formatted text; 0 and an empty string are what
     * setRecommendedWithoutResults leaves when there is no recommendation.
     */
    private var recommendedPrice: Int = 0
    private var recommendedPriceFormatted: String = ""

    /**
     * Field and actions from the latest bind; onTextChanged uses the values captured by the
     * listener rather than these.
     */
    private var field: Field? = null
    private var actions: FieldActions? = null
    /**
     * Listener from the latest bind, kept so the next bind can remove it before adding its own.
     */
    private var textWatcher: TextWatcher? = null

    init {
        // Inflation attaches the layout to this view and has to come before any use of the bound
        // child views, such as setting the input type on the next line.
        LayoutInflater.from(context).inflate(R.layout.mafb_field_text_recommender, this, true)
        inputTextView.setInputType(android.text.InputType.TYPE_CLASS_NUMBER)
    }

    private fun onTextChanged(
        field: Field,
        value: CharSequence?,
        actions: FieldActions
    ) {
        // Writes back only when the text differs from the stored value, so text equal to
        // field.value causes no setValueField call. For example, with field.value "1500", typing a
        // 0 gives "15000", which is sent and also hides the shown error.
        if (value.toString() != field.value) {
            actions.setValueField(field, value.toString())
            inputTextView.setErrorEnabled(false)
        }
        // Adds the euro icon on the first change if bindField did not already set it for an empty
        // value.
        if (inputTextView.endIconDrawable == null) {
            inputTextView.setEndIconDrawable(R.drawable.formbuilder_ic_euro)
        }
    }

    private fun setRecommendedPriceValue(recommendedPrice: Int) {
        this.recommendedPrice = recommendedPrice
        // The Int is widened to Double because that is what toFormattedPrice is called on; the
        // displayed string comes from that extension.
        this.recommendedPriceFormatted = recommendedPrice.toDouble().toFormattedPrice()
        recommendedPriceText.text = recommendedPriceFormatted
    }

    /**
     * For each of the six inputs, a non-empty value tints the first compound drawable jade. A null
     * or empty value tints it gray and writes the missing-fields label into the price text.
     */
    private fun setRequiredFieldValues(
        brand: String?,
        model: String?,
        kilometers: String?,
        fuel: String?,
        year: String?,
        locality: String?
    ) {
        if (brand.isNotNullOrEmpty()) {
            recommendedBrand.compoundDrawables[0].setTint(context.getColor(R.color.jade))
        } else {
            recommendedBrand.compoundDrawables[0].setTint(
                context.getColor(R.color.palette_gray_l)
            )
            recommendedPriceText.setText(R.string.mafb_recommender_label_missing_fields)
        }
        if (model.isNotNullOrEmpty()) {
            recommendedModel.compoundDrawables[0].setTint(context.getColor(R.color.jade))
        } else {
            recommendedModel.compoundDrawables[0].setTint(
                context.getColor(R.color.palette_gray_l)
            )
            recommendedPriceText.setText(R.string.mafb_recommender_label_missing_fields)
        }
        if (kilometers.isNotNullOrEmpty()) {
            recommendedKilometers.compoundDrawables[0].setTint(context.getColor(R.color.jade))
        } else {
            recommendedKilometers.compoundDrawables[0].setTint(
                context.getColor(R.color.palette_gray_l)
            )
            recommendedPriceText.setText(R.string.mafb_recommender_label_missing_fields)
        }
        if (fuel.isNotNullOrEmpty()) {
            recommendedFuel.compoundDrawables[0].setTint(context.getColor(R.color.jade))
        } else {
            recommendedFuel.compoundDrawables[0].setTint(
                context.getColor(R.color.palette_gray_l)
            )
            recommendedPriceText.setText(R.string.mafb_recommender_label_missing_fields)
        }
        if (year.isNotNullOrEmpty()) {
            recommendedYear.compoundDrawables[0].setTint(context.getColor(R.color.jade))
        } else {
            recommendedYear.compoundDrawables[0].setTint(
                context.getColor(R.color.palette_gray_l)
            )
            recommendedPriceText.setText(R.string.mafb_recommender_label_missing_fields)
        }
        if (locality.isNotNullOrEmpty()) {
            recommendedLocality.compoundDrawables[0].setTint(context.getColor(R.color.jade))
        } else {
            recommendedLocality.compoundDrawables[0].setTint(
                context.getColor(R.color.palette_gray_l)
            )
            recommendedPriceText.setText(R.string.mafb_recommender_label_missing_fields)
        }
    }

    private fun showCounterIfNeeded(field: Field) {
        // Only the first MaxLengthConstraint counts. A null list or no such constraint explicitly
        // disables the counter, so a counter from an earlier bind of this view does not persist.
        val constraint = field.constraints?.firstOrNull { it is MaxLengthConstraint }
        if (constraint is MaxLengthConstraint) {
            inputTextView.counterMaxLength = constraint.maxLength
            inputTextView.isCounterEnabled = true
        } else {
            inputTextView.isCounterEnabled = false
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        // Rebinding first removes the listener of the earlier bind, so only the current field
        // receives text, including the new value set below.
        textWatcher?.let { inputTextView.editText?.removeTextChangedListener(it) }
        this.actions = actions
        this.field = field

        // Only the first error message is shown; a null or empty list yields no error.
        inputTextView.update(
            TextInputViewModel(
                id = field.id,
                value = field.value,
                hint = field.label,
                isDisabled = field.isDisabled,
                error = field.errorMessages
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { TextInputErrorViewModel(it.first()) }
            )
        )

        if (field.hint.isNotNullOrEmpty()) {
            inputTextView.setHelperText(field.hint)
        } else {
            // Passing null clears helper text left by a previous bind.
            inputTextView.setHelperText(null)
        }
        showCounterIfNeeded(field)
        // The listener is added on every bind and captures this field and these actions.
        textWatcher = inputTextView.editText?.doAfterTextChanged {
            this.onTextChanged(field, it, actions)
        }
        // custom end icon mode
        inputTextView.endIconMode = -1
        // With an empty value the icon is deferred until the first text change, in onTextChanged.
        if (field.value.isNotEmpty()) {
            inputTextView.setEndIconDrawable(R.drawable.formbuilder_ic_euro)
        }
        // The click listener is replaced on each bind, so it always opens for the latest field.
        recommenderHelpButton.setOnClickListener {
            actions.onOpenActivity(field)
        }

        // Each input is looked up by the text key of the first matching data item; a missing item
        // gives null, which setRequiredFieldValues treats as missing.
        val recommendedBrand = field.dataItems.firstOrNull { it.text == "brand" }?.value
        val recommendedModel = field.dataItems.firstOrNull { it.text == "model" }?.value
        val recommendedKilometers = field.dataItems.firstOrNull { it.text == "km" }?.value
        val recommendedFuel = field.dataItems.firstOrNull { it.text == "fuel" }?.value
        val recommendedYear = field.dataItems.firstOrNull { it.text == "year" }?.value
        val recommendedLocality = field.dataItems.firstOrNull { it.text == "location" }?.value

        setRequiredFieldValues(
            brand = recommendedBrand,
            model = recommendedModel,
            kilometers = recommendedKilometers,
            fuel = recommendedFuel,
            year = recommendedYear,
            locality = recommendedLocality
        )

        // The price must parse as an Int and be non-zero. For example, "12500" becomes 12500 and
        // is formatted, while "abc", a missing item or "0" fall to the no-results label. This runs
        // after setRequiredFieldValues, so it sets the price text last.
        val recommenderPrice = field.dataItems.firstOrNull { it.text == "RecommendedPrice" }?.value
            ?.toIntOrNull()
        if (recommenderPrice != null && recommenderPrice != 0) {
            setRecommendedPriceValue(recommenderPrice)
        } else {
            setRecommendedWithoutResults()
        }

        // The panel is visible by default. toBooleanStrictOrNull accepts only "true" or "false",
        // so "FALSE" or a missing item gives null and the panel stays visible; only "false" hides
        // it.
        val recommenderVisibility =
            field.dataItems.firstOrNull { it.text == "RecommenderVisibility" }?.value?.toBooleanStrictOrNull()
                ?: true
        if (recommenderVisibility) {
            recommenderContainer.visibility = View.VISIBLE
        } else {
            recommenderContainer.visibility = View.GONE
        }
    }

    /**
     * Public, so callers can reset the panel. It clears both stored price properties before
     * showing the no-results label.
     */
    fun setRecommendedWithoutResults() {
        recommendedPrice = 0
        recommendedPriceFormatted = ""
        recommendedPriceText.setText(context.getText(R.string.mafb_recommender_label_no_results))
    }

}
