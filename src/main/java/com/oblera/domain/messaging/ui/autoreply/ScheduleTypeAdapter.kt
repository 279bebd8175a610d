/*
 * Turns a list of auto-reply schedule types into list rows showing a title and a description.
 * Titles are computed once in the constructor and become the ArrayAdapter's items, while
 * descriptions are looked up per row from scheduleTypeList, so both depend on the same position.
 */
package com.oblera.domain.messaging.ui.autoreply

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.oblera.domain.messaging.model.AutoReplyScheduleType
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.databinding.McScheduleTypeListItemBinding

internal class ScheduleTypeAdapter(
    context: Context,
    private val scheduleTypeList: List<AutoReplyScheduleType>
) :
    ArrayAdapter<String>(
        context, R.layout.mc_schedule_type_list_item,
        scheduleTypeList.map { scheduleTypeToStringTitle(context, it) }
    ) {

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val binding: McScheduleTypeListItemBinding
        // No recycled row, so a fresh one is inflated without attaching it, since the parent list
        // adds the returned view itself.
        if (convertView == null) {
            binding = McScheduleTypeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            view = binding.root
        } else {
            binding = McScheduleTypeListItemBinding.bind(convertView)
            view = convertView
        }
        binding.mcScheduleTypeListTitle.text = getItem(position)
        binding.mcScheduleTypeListDescription.text = getItemDescription(scheduleTypeList[position])
        return view
    }

    // Only Immediate gets the always description; every other type falls back to the custom one.
    private fun getItemDescription(item: AutoReplyScheduleType) =
        if (item == AutoReplyScheduleType.Immediate) {
            context.getString(R.string.mc_auto_reply_schedule_item_always_description)
        } else {
            context.getString(R.string.mc_auto_reply_schedule_item_custom_description)
        }
}
