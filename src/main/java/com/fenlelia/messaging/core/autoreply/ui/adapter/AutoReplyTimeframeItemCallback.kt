package com.fenlelia.messaging.core.autoreply.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.fenlelia.messaging.core.autoreply.ui.AutoReplyConfigurationViewModel

/**
 * A timeframe row keeps its identity by day; any other change rebinds it.
 */
internal object AutoReplyTimeframeItemCallback : DiffUtil.ItemCallback<AutoReplyConfigurationViewModel.TimeframeItem>() {

    override fun areItemsTheSame(
        oldItem: AutoReplyConfigurationViewModel.TimeframeItem,
        newItem: AutoReplyConfigurationViewModel.TimeframeItem
    ): Boolean = oldItem.day == newItem.day

    override fun areContentsTheSame(
        oldItem: AutoReplyConfigurationViewModel.TimeframeItem,
        newItem: AutoReplyConfigurationViewModel.TimeframeItem
    ): Boolean = oldItem == newItem
}
