/*
 * Turns a schedule type into the display title that ScheduleTypeAdapter uses for its items;
 * JvmName fixes the Java-facing class name.
 */
@file:JvmName("ScheduleTypeAdapterKt")

package com.fenlelia.messaging.core.autoreply.ui

import android.content.Context
import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType

internal fun scheduleTypeToStringTitle(context: Context, autoReplyScheduleType: AutoReplyScheduleType) =
    when (autoReplyScheduleType) {
        // IMMEDIATE maps to the "always" title; any other type falls through to the custom title.
        AutoReplyScheduleType.IMMEDIATE -> context.getString(
            MessagingResources.string.mc_auto_reply_schedule_item_always_title,
        )

        else -> context.getString(
            MessagingResources.string.mc_auto_reply_schedule_item_custom_title,
        )
    }
