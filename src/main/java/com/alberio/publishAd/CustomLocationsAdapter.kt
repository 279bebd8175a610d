/*
 * Shows location search suggestions in a list. Each row is the inflated search list item, used
 * directly as a TextView. Binding runs the base adapter's binding first, then sets the row text to
 * the description of the item at that position.
 */
package com.alberio.publishAd

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred

import com.fenlelia.leku.R_2
import com.fenlelia.leku.geocoder.adapters.type.SuggestSearchAdapter

@StabilityInferred(parameters = 1)
class CustomLocationsAdapter : SuggestSearchAdapter<SearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // The cast requires the root view of the inflated layout to be a TextView, otherwise a
        // ClassCastException is thrown.
        val layoutView: TextView =
            LayoutInflater.from(parent.context).inflate(R_2.layout.leku_search_list_item, parent, false) as TextView
        return SearchViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.textView.text = items[position].description
    }
}
