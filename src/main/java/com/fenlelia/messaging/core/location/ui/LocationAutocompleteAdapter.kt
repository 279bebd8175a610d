/*
 * Shows place autocomplete predictions in a RecyclerView list and reports which place the user
 * taps. Callers pass raw predictions to updateAutocompletePredictionList, which turns them into
 * Item values and submits them. ListAdapter then diffs the old and new lists on the injected
 * background executor, using the place id to decide whether two rows are the same. Each view
 * holder binds one Item and forwards the tapped row's placeId to the click callback given to the
 * adapter.
 */
package com.fenlelia.messaging.core.location.ui

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.databinding.McLocationAutocompleteItemViewBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.util.concurrent.Executor

class LocationAutocompleteAdapter(
    customBackgroundExecutor: Executor?,
    private val onLocationAutocompleteItemClick: (placeId: String) -> Unit
) : ListAdapter<LocationAutocompleteAdapter.Item, LocationAutocompleteAdapter.LocationAutocompleteViewHolder>(
    AsyncDifferConfig.Builder(LocationAutocompleteAdapter.AutocompletePredictionDiffCallback)
        .setBackgroundThreadExecutor(customBackgroundExecutor).build()
) {

    /**
     * Each call replaces the whole list, so an empty input clears every row.
     */
    fun updateAutocompletePredictionList(list: List<AutocompletePrediction>) {
        val items = list.map { autocompletePrediction ->
            Item(
                placeId = autocompletePrediction.placeId,
                address = autocompletePrediction.getPrimaryText(null),
                city = autocompletePrediction.getSecondaryText(null)
            )
        }
        // The diff runs on the background executor, and the new rows only appear once it finishes.
        submitList(items)
    }

    override fun onBindViewHolder(holder: LocationAutocompleteViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocationAutocompleteViewHolder {
        val binding = McLocationAutocompleteItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LocationAutocompleteViewHolder(
            binding,
            onLocationAutocompleteItemClick
        )
    }

    data class Item(
        val placeId: String,
        val address: SpannableString?,
        val city: SpannableString?
    )

    class LocationAutocompleteViewHolder(
        val binding: McLocationAutocompleteItemViewBinding,
        val onLocationAutocompleteItemClick: (placeId: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item) {
            with(binding) {
                mcLocationAutocompleteAddress.text = item.address
                mcLocationAutocompleteCity.text = item.city
                // Hides the city line when it is null, empty or whitespace, so a blank second line
                // never takes space.
                mcLocationAutocompleteCity.isVisible =
                    item.city.isNullOrBlank().not()

                // The listener is set again on every bind, so a recycled holder reports the
                // placeId of the item it now shows.
                root.setOnClickListener {
                    onLocationAutocompleteItemClick(item.placeId)
                }
            }
        }
    }

    object AutocompletePredictionDiffCallback : DiffUtil.ItemCallback<Item>() {
        /**
         * Rows keep their identity across updates by placeId, so a re-submitted prediction is
         * updated in place rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem.placeId == newItem.placeId

        /**
         * Uses data class equality over placeId, address and city, so a change in any of them
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
    }
}
