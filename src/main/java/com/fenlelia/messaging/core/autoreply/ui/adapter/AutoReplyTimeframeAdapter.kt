/*
 * Shows a list of per-day auto-reply timeframes and reports taps back to the caller. ListAdapter
 * diffs each new list with AutoReplyTimeframeItemCallback on a background executor, and each row
 * is drawn by AutoReplyTimeframeViewHolder. The two click callbacks get the row's current adapter
 * position and leave state changes to the caller; the adapter keeps no item state beyond the
 * submitted list.
 */
package com.fenlelia.messaging.core.autoreply.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import com.fenlelia.messaging.core.autoreply.ui.AutoReplyConfigurationViewModel
import com.fenlelia.messaging.core.autoreply.ui.AutoReplyDaysOfTheWeekUtil
import com.fenlelia.messaging.core.databinding.McAutoreplyTimeframeListItemBinding
import java.text.DateFormat
import java.util.concurrent.Executor

internal typealias OnItemClickedCallback = (position: Int) -> Unit
internal typealias OnSwitchClickedCallback = (switchIndex: Int, isChecked: Boolean) -> Unit

/**
 * When customBackgroundExecutor is null, AsyncDifferConfig.Builder falls back to its own shared
 * diff executor.
 */
internal class AutoReplyTimeframeAdapter(
    private val onItemClicked: OnItemClickedCallback,
    private val onSwitchClicked: OnSwitchClickedCallback,
    private val autoReplyTimeFormat: DateFormat,
    autoReplyDaysOfTheWeekUtil: AutoReplyDaysOfTheWeekUtil,
    customBackgroundExecutor: Executor?,
) : ListAdapter<AutoReplyConfigurationViewModel.TimeframeItem, AutoReplyTimeframeViewHolder>(
    AsyncDifferConfig.Builder(AutoReplyTimeframeItemCallback)
        .setBackgroundThreadExecutor(customBackgroundExecutor)
        .build(),
) {

    /**
     * Built once per adapter and handed to every holder, so the day labels are not rebuilt on each
     * bind.
     */
    private val localizedDaysOfTheWeekMap = autoReplyDaysOfTheWeekUtil.generateLocalizedDaysOfTheWeekMap()

    override fun onBindViewHolder(holder: AutoReplyTimeframeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoReplyTimeframeViewHolder {
        val binding = McAutoreplyTimeframeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val autoReplyTimeframeViewHolder = AutoReplyTimeframeViewHolder(
            binding = binding,
            autoReplyTimeFormat = autoReplyTimeFormat,
            localizedDaysOfTheWeekMap = localizedDaysOfTheWeekMap,
        )
        // Listeners are attached once per created holder, not per bind. The position is read when
        // the click happens because a recycled holder shows different rows; it can be
        // RecyclerView.NO_POSITION while the holder has no bound position.
        binding.mcTimeframeItemLayout.setOnClickListener {
            onItemClicked(autoReplyTimeframeViewHolder.bindingAdapterPosition)
        }
        binding.mcAutoReplyToggleSwitch.setOnClickListener {
            // A switch toggles itself before its click listener runs, so isChecked here is the
            // state after the user's tap.
            onSwitchClicked(autoReplyTimeframeViewHolder.bindingAdapterPosition, binding.mcAutoReplyToggleSwitch.isChecked)
        }
        return autoReplyTimeframeViewHolder
    }
}
