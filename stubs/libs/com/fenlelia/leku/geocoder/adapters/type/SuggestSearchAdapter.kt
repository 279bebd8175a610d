// A stand-in for the leku location picker library's base adapter of place suggestions (not served by any registry): the called members only.
package com.fenlelia.leku.geocoder.adapters.type

import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.leku.geocoder.PlaceSuggestion

abstract class SuggestSearchAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var items: List<PlaceSuggestion> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) = Unit
}
