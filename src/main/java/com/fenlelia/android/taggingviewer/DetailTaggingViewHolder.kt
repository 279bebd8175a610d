/*
 * Fills one row of the detailed tagging list from a TagEntry: title, details for item entries,
 * time, version and a type icon. The list position passed in by the adapter decides whether the
 * bottom line shows.
 */
package com.fenlelia.android.taggingviewer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.taggingviewer.ListPosition.LAST
import com.fenlelia.android.taggingviewer.databinding.TaggingDetailedItemBinding
import com.fenlelia.android.taggingviewer.internal.TagEntry
import com.fenlelia.android.taggingviewer.internal.TagEntry.ItemEntry
import com.fenlelia.android.taggingviewer.internal.TagEntry.ItemEntry.Click
import com.fenlelia.android.taggingviewer.internal.TagEntry.ItemEntry.Event
import com.fenlelia.android.taggingviewer.internal.TagEntry.ItemEntry.Screen
import com.fenlelia.android.taggingviewer.internal.TagEntry.ItemEntry.UserAttribute
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * [RecyclerView.ViewHolder] for the individual Tagging entries.
 */
internal class DetailTaggingViewHolder(
    binding: TaggingDetailedItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Owned by this holder and reused for every bind; formats 24-hour time in the device locale
     * read at construction.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    fun bind(tagEntry: TagEntry, listPosition: ListPosition) {
        // The constructor's binding is not kept, so a binding over itemView is built on each bind.
        val itemBinding = TaggingDetailedItemBinding.bind(itemView)

        itemBinding.detailItemTitle.text = tagEntry.name

        with(itemBinding.detailItemExtra) {
            if (tagEntry is ItemEntry) {
                if (tagEntry.details.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // Each detail pair becomes one line; for example, id=3 and tab=home give "id:
                    // 3" and then "tab: home".
                    text = tagEntry.details
                        .map { (key, value) ->
                            "$key: $value"
                        }
                        .joinToString("\n")
                }
            }
        }
        // Date takes the timestamp as epoch milliseconds.
        itemBinding.detailItemTime.text = timeFormat.format(Date(tagEntry.timestamp))
        // A missing version is shown as "-".
        val version = tagEntry.version?.toString() ?: "-"
        with(itemBinding.detailItemVersion) {
            text = context.getString(R.string.tagging_viewer_item_version, version)
        }

        // Only the four listed subtypes have icons; any other entry throws IllegalStateException.
        val iconRes = when (tagEntry) {
            is Screen -> R.drawable.tgv_marker_screen
            is Click -> R.drawable.tgv_marker_click
            is UserAttribute -> R.drawable.tgv_marker_user_attribute
            is Event -> R.drawable.tgv_marker_event
            else -> throw IllegalStateException("No icon assigned to $tagEntry")
        }
        itemBinding.detailItemIcon.setImageResource(iconRes)

        itemBinding.detailItemLineBottom.visibility = when (listPosition) {
            // INVISIBLE rather than GONE keeps the row's space while hiding the line after the
            // last entry.
            LAST -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }
}
