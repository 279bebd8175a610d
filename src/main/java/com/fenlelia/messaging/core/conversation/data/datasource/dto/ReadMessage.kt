/*
 * Holds a Gson-mapped read flag that defaults to true when built without arguments.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class ReadMessage(
    @SerializedName("read") val read: Boolean = true
)
