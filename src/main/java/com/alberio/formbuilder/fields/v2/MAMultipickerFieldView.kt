/*
 * Shows a multi-pick field as a labelled list of tappable rows built from the field's first data
 * item, plus an "add more" button. bindField must run first: it stores the field and the actions,
 * sets the label, the icon and the button, then calls showFieldValues to rebuild the rows. Tapping
 * a row or the button hands the same field to actions.onOpenActivity. Before that call, hint is
 * set to the row index for a row, or to "" for the button.
 */
package com.alberio.formbuilder.fields.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.toUpperCase
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.MultiPickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.compose.ui.text.intl.Locale as ComposeLocale

class MAMultipickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr), FieldView {
    private val separatorView: View by bindView(R.id.separator_view)
    private val addMoreButton: TextView by bindView(R.id.add_more_label)
    private val expandIcon: ImageView by bindView(R.id.expand_icon)
    private val fieldLabel: TextView by bindView(R.id.field_label)
    private val fieldContainer: LinearLayout by bindView(R.id.rowContainer)
    /**
     * Set only in bindField, but read by showFieldValues and by the click listeners, so using the
     * view before binding throws UninitializedPropertyAccessException.
     */
    private lateinit var field: MultiPickerField
    private lateinit var actions: FieldActions

    init {
        // The layout is attached to this view, so the bindView lookups above find their children
        // here; any view access before this line would fail.
        LayoutInflater.from(context).inflate(R.layout.mafb_field_multipicker_jobattributes, this, true)
    }

    // Turns a "yyyy-MM..." value into "MONTH yyyy"
    private fun getParsedDate(value: String): String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        // Only the first seven characters are read, so "2019-03-15" gives [2019, 3], and with an
        // English default locale the result is "MARCH 2019". A value shorter than seven characters
        // or with a non-numeric part throws.
        val date = value.substring(0, 7).split("-").map { it.toInt() }
        // Calendar months are zero-based, so month 3 becomes index 2; the day of month is set to
        // the first so that it cannot roll over into the next month.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MONTH] = date[1] - 1
        return "${simpleDateFormat.format(calendar.time).toUpperCase(ComposeLocale.current)} ${date[0]}"
    }

    private fun setIcons() {
        // Any other id sets no drawable and leaves whatever the layout gave the label.
        when (field.id) {
            "educations" -> {
                fieldLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_formacion, 0, 0, 0)
            }
            "languages" -> {
                fieldLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_idiomas, 0, 0, 0)
            }
            "backgrounds" -> {
                fieldLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bag, 0, 0, 0)
            }
        }
    }

    private fun showFieldValues() {
        if (field.dataItems.isNotEmpty()) {
            // The first item's value holds every entry, joined with "_", and each entry's parts
            // are joined with "|".
            val valueList = field.dataItems.first().value.split("_")
            fieldContainer.removeAllViews()
            // The index counts empty pieces too, so in "a__b" the row for "b" gets index 2 while
            // it is only the second row shown.
            valueList.forEachIndexed { index, it ->
                if (it.isNotNullOrEmpty()) {
                    val inflatedElement = View.inflate(context, R.layout.mafb_field_jobattributes_row, null)
                    // Part 0 is the title. Part 1 is a language level or a start date, and part 2
                    // is an optional end date.
                    val data = it.split("|")
                    inflatedElement.findViewById<TextView>(R.id.title).text = data[0]
                    val period = inflatedElement.findViewById<TextView>(R.id.period)
                    if (field.id == "languages") {
                        period.text = data[1]
                    } else if (data.getOrNull(1).isNotNullOrEmpty()) {
                        // With "2018-01|2020-06" as parts 1 and 2, the period reads "JANUARY 2018
                        // - JUNE 2020". Without part 2 it ends in "ACTUAL", and without part 1 the
                        // period stays as the layout set it.
                        if (data.getOrNull(2).isNotNullOrEmpty()) {
                            period.text = "${getParsedDate(data[1])} - ${getParsedDate(data[2])}"
                        } else {
                            period.text = "${getParsedDate(data[1])} - ACTUAL"
                        }
                    }

                    inflatedElement.setOnClickListener { _ ->
                        field.hint = index.toString()
                        actions.onOpenActivity(field)
                    }
                    fieldContainer.addView(inflatedElement)
                }
            }

            // The count uses the number of rows shown, so empty pieces from leading, trailing or
            // doubled "_" are not counted.
            fieldLabel.text = if (fieldContainer.childCount == 0) field.label.toString() else "${field.label} (${fieldContainer.childCount})"
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // Throws ClassCastException for any other Field subtype. It also smart-casts the
        // parameter, so the listener below uses it as a MultiPickerField.
        this.field = field as MultiPickerField

        addMoreButton.setOnClickListener {
            field.hint = ""
            actions.onOpenActivity(field)
        }

        fieldLabel.text = field.label
        // A label "Idiomas" gives the add-more text followed by " idiomas".
        addMoreButton.text = "${resources.getText(R.string.mafb_jobattributes_add_more_label)} ${field.label.toLowerCase(ComposeLocale.current)}"

        setIcons()

        // If the value is null or empty, the icon and the separator keep their layout defaults.
        if (field.value.isNotNullOrEmpty()) {
            expandIcon.setImageResource(R.drawable.ic_expand_less)
            separatorView.visibility = View.VISIBLE
        }
        // Clears any row index left from an earlier tap before the rows are rebuilt.
        field.hint = ""
        showFieldValues()
    }
}
