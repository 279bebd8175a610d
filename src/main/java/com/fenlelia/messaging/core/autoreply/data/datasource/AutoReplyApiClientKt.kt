/*
 * String keys for the two auto-reply schedule types, immediate and timeframe.
 */
package com.fenlelia.messaging.core.autoreply.data.datasource

internal const val AUTO_REPLY_SCHEDULE_TYPE_IMMEDIATE_KEY = "immediate"

internal const val AUTO_REPLY_SCHEDULE_TYPE_TIMEFRAMES_KEY = "timeframe"
