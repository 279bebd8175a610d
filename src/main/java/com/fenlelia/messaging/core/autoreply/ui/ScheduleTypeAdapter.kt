/*
 * Adapts a list of schedule types into rows that show a title and a description. Titles are
 * computed once in the constructor by scheduleTypeToStringTitle and held by ArrayAdapter.
 * Descriptions are looked up from scheduleTypeList on each getView call. Both lists must therefore
 * keep the same order and length.
 */
package com.fenlelia.messaging.core.autoreply.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.fenlelia.messaging.core.databinding.McScheduleTypeListItemBinding

internal class ScheduleTypeAdapter(
    context: Context,
    private val scheduleTypeList: List<AutoReplyScheduleType>,
) : ArrayAdapter<String>(
    context,
    MessagingResources.layout.mc_schedule_type_list_item,
    scheduleTypeList.map { scheduleTypeToStringTitle(context, it) },
) {

    // IMMEDIATE gets the "always" description; every other type shares the custom description.
    private fun getItemDescription(item: AutoReplyScheduleType): String {
        return when (item) {
            AutoReplyScheduleType.IMMEDIATE -> context.getString(
                MessagingResources.string.mc_auto_reply_schedule_item_always_description,
            )

            else -> context.getString(
                MessagingResources.string.mc_auto_reply_schedule_item_custom_description,
            )
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: McScheduleTypeListItemBinding
        val view: View
        // A recycled row is rebound rather than inflated again. Inflating with false leaves
        // attaching the view to the parent.
        if (convertView == null) {
            binding = McScheduleTypeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            view = binding.root
        } else {
            binding = McScheduleTypeListItemBinding.bind(convertView)
            view = convertView
        }

        binding.mcScheduleTypeListTitle.text = getItem(position)
        // Uses the same position as getItem, which holds only because the titles were mapped from
        // this list in order.
        binding.mcScheduleTypeListDescription.text =
            getItemDescription(scheduleTypeList[position])

        return view
    }
}
