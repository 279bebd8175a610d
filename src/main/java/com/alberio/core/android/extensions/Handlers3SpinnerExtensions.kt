package com.alberio.core.android.extensions

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

/**
 * Calls onSelected with the position of each item the spinner selects; clearing the selection
 * calls nothing.
 */
fun Spinner.onItemSelected(onSelected: (Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(position)

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}
