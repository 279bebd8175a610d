package com.alberio.formbuilder.handler

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.alberio.kollection.LinearItemView

/**
 * One row of the location picker: the locality's name over its province. A tap on the row hands
 * the bound row to onItemSelected.
 */
class LocationItemView(
    context: Context,
    private val onItemSelected: (LocationItemViewModel) -> Unit
) : LinearItemView<LocationItemViewModel>(context) {

    private val localityTextView = TextView(context)
    private val provinceTextView = TextView(context)

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        addView(localityTextView)
        addView(provinceTextView)
    }

    override fun bind(viewModel: LocationItemViewModel) {
        localityTextView.text = viewModel.localityName
        provinceTextView.text = viewModel.province
        setOnClickListener { onItemSelected(viewModel) }
    }
}
