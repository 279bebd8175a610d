/*
 * Renders a map-based location field as a tappable text row with an error line and an action icon.
 * bindField stores the field and actions, shows the first error message and swaps the container
 * background to match, and fills the text from the location's address parts through
 * getDisplayValue. Tapping the text asks the actions to open the location picker. Tapping the icon
 * clears a valid location by setting a zero-coordinate LocationMap, and it does nothing when the
 * location is not valid.
 */
package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.setVisible
import com.alberio.core.android.extensions.toPx
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formbuilder.entities.MapField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.map.view.MapFieldView
import com.alberio.publishAd.ui.validLocation

class MALocationFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MapFieldView(context, attrs, defStyleAttr) {

    private val llLocationContainer: LinearLayout by bindView(R.id.llLocationContainer)
    private val inputTextView: TextView by bindView(R.id.inputTextView)
    private val tvLocationError: TextView by bindView(R.id.tvLocationError)
    private val ivLocationAction: ImageView by bindView(R.id.ivLocationAction)

    private lateinit var actions: FieldActions
    private lateinit var field: MapField

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_picker_location, this, true)
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        this.field = field as MapField
        // The first error message, or null when the list is null or empty; null hides the error
        // line and keeps the normal background.
        val error = (this.field.errorMessages?.takeIf(List<String>::isNotEmpty))?.first()
        llLocationContainer.setBackgroundResource(
            error?.let { R.drawable.edittext_background_error } ?: R.drawable.background_bordered_rounded_grey_location
        )
        tvLocationError.text = error
        tvLocationError.setVisible(error != null)
        // Applied after setBackgroundResource, which can replace the padding with the drawable's
        // own, so the 7dp horizontal and 15dp vertical values win.
        llLocationContainer.setPadding(7.toPx(context), 15.toPx(context), 7.toPx(context), 15.toPx(context))

        // With no location the text is empty, so the hint shows.
        inputTextView.text = this.field.location?.let { getDisplayValue(it) } ?: ""
        inputTextView.hint = this.field.hint
        inputTextView.error = error

        inputTextView.setOnClickListener {
            actions.onOpenActivity(field)
        }

        ivLocationAction.setImageResource(
            when {
                // A valid location shows a close icon that clears it; otherwise a chevron is
                // shown.
                this.field.location.validLocation() -> R.drawable.ic_close_geo
                else -> R.drawable.ic_chevron_down
            }
        )
        ivLocationAction.setOnClickListener {
            val mapField = field as MapField
            // Ignores the tap when there is no valid location, so the icon only ever clears.
            if (mapField.location.validLocation().not()) return@setOnClickListener
            actions.setFieldValue(mapField.id, LocationMap(0.0, 0.0, ""))
        }
    }

    override fun getView(context: Context?): View? {
        return null
    }
}

/**
 * Joins the street name, zip code and locality that are present with ", ", so street "Main", zip
 * "1000" and no locality give "Main, 1000"; with none present, or on any exception, it returns
 * formattedAddress.
 */
internal fun getDisplayValue(location: LocationMap): String? {
    return try {
        val addressFormatList = ArrayList<String>()

        // Every non-empty part is added, in the order street name, zip code, city.
        if (location.street?.name.isNotNullOrEmpty()) addressFormatList.add(location.street.name)
        if (location.zipcode.isNotNullOrEmpty()) addressFormatList.add(location.zipcode)
        if (location.locality.isNotNullOrEmpty()) addressFormatList.add(location.locality)

        if (addressFormatList.isNotEmpty()) {
            addressFormatList.joinToString(", ")
        } else {
            location.formattedAddress
        }
    } catch (e: Exception) {
        location.formattedAddress
    }
}
