/*
 * Shows a list of TagEntry rows in a RecyclerView. Assigning entries replaces the whole list and
 * redraws every row. Each bind tells the holder whether its row is first, last or in the middle,
 * and the holder uses that to hide the bottom connector line.
 */
package com.fenlelia.android.taggingviewer

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.taggingviewer.databinding.TaggingDetailedItemBinding
import com.fenlelia.android.taggingviewer.internal.TagEntry

/**
 * [RecyclerView.Adapter] for the tagging list.
 */
internal class DetailTaggingAdapter : RecyclerView.Adapter<DetailTaggingViewHolder>() {

    var entries: List<TagEntry> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Stored before notifying so that rebinding reads the new list.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return entries.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailTaggingViewHolder {
        val binding: TaggingDetailedItemBinding = TaggingDetailedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DetailTaggingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DetailTaggingViewHolder,
        position: Int
    ) {
        // With a single entry, position 0 matches FIRST before LAST is checked.
        val listPosition = when (position) {
            0 -> ListPosition.FIRST
            itemCount - 1 -> ListPosition.LAST
            else -> ListPosition.MIDDLE
        }
        holder.bind(entries[position], listPosition)
    }
}
