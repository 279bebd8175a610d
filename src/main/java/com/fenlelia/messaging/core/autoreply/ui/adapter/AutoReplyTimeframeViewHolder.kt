/*
 * Fills one timeframe row from a TimeframeItem: the localized day name, either the formatted
 * start–end time or a prompt, and the switch state. The adapter calls bind each time the row is
 * shown, so every field is overwritten on each call and nothing from a recycled row carries over.
 */
package com.fenlelia.messaging.core.autoreply.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.R
import com.fenlelia.messaging.core.autoreply.ui.AutoReplyConfigurationViewModel
import com.fenlelia.messaging.core.common.ui.utils.context
import com.fenlelia.messaging.core.databinding.McAutoreplyTimeframeListItemBinding
import java.text.DateFormat

internal class AutoReplyTimeframeViewHolder(
    private val binding: McAutoreplyTimeframeListItemBinding,
    private val autoReplyTimeFormat: DateFormat,
    private val localizedDaysOfTheWeekMap: Map<String, String>,
) : RecyclerView.ViewHolder(binding.root) {

    private fun updateSelectedTime(item: AutoReplyConfigurationViewModel.TimeframeItem) {
        // Only enabled items show a time range. A disabled item shows the select-time prompt,
        // whatever start and end times it holds.
        binding.mcTimeframeSelectTimeText.text = if (item.enabled) {
            context().getString(
                R.string.mc_auto_reply_timeframe_selected_time_text,
                autoReplyTimeFormat.format(item.startTime.time),
                autoReplyTimeFormat.format(item.endTime.time),
            )
        } else {
            context().getString(R.string.mc_auto_reply_select_time)
        }
    }

    private fun updateSwitchValue(item: AutoReplyConfigurationViewModel.TimeframeItem) {
        // Setting isChecked in code does not trigger the adapter's click listener, so binding does
        // not report a switch change.
        binding.mcAutoReplyToggleSwitch.isChecked = item.enabled
    }

    fun bind(item: AutoReplyConfigurationViewModel.TimeframeItem) {
        updateSelectedTime(item)
        updateSwitchValue(item)
        // If item.day has no entry in the map, the lookup gives null and the day text is cleared.
        binding.mcTimeframeDayText.text = localizedDaysOfTheWeekMap[item.day]
    }
}
