package com.alberio.cv.ui.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alberio.publish.responses.FormValue

/** A form option as the text of a simple spinner row. */
class PtaFormValueRenderer : RendererAdapter.Renderer<FormValue> {
    override fun render(inflater: LayoutInflater, convertView: View?, parent: ViewGroup, element: FormValue): View {
        val row = convertView ?: inflater.inflate(android.R.layout.simple_spinner_item, parent, false)
        (row as TextView).text = element.text
        return row
    }
}
