/*
 * Picks a schedule type's display title: Immediate gets the always title and any other type the
 * custom title, and ScheduleTypeAdapter builds its items from it.
 */
@file:JvmName("ScheduleTypeAdapterKt")

package com.oblera.domain.messaging.ui.autoreply

import android.content.Context

import com.oblera.domain.messaging.model.AutoReplyScheduleType
import com.oblera.domain.messaging.ui.R

fun scheduleTypeToStringTitle(
    context: Context,
    autoReplyScheduleType: AutoReplyScheduleType
) =
    if (autoReplyScheduleType == AutoReplyScheduleType.Immediate) {
        context.getString(R.string.mc_auto_reply_schedule_item_always_title)
    } else {
        context.getString(R.string.mc_auto_reply_schedule_item_custom_title)
    }
