/*
 * Feeds reason strings to the report form's dropdown and replaces its contents only when a
 * different list arrives. Its filter never narrows the entries, so typed text does not hide any
 * reason.
 */
package com.fenlelia.messaging.core.report.ui

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class ReportUserReasonsAdapter(
    context: Context
) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1) {

    private var reasons: List<String> = emptyList()

    /**
     * Compares by list equality, so re-emitting the same reasons leaves the adapter untouched.
     */
    fun submitList(reasons: List<String>) {
        if (this.reasons == reasons) {
            return
        }

        this.reasons = reasons
        clear()
        addAll(reasons)
        notifyDataSetChanged()
    }

    override fun getFilter() = EmptyFilter

    // Filter that never filters, so the drop down always shows every entry
    object EmptyFilter : Filter() {
        private val emptyFilterResults = FilterResults()

        override fun performFiltering(constraint: CharSequence?) = emptyFilterResults

        /**
         * The results are never applied, so the adapter's full list stays as shown.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // No Op
        }
    }
}
