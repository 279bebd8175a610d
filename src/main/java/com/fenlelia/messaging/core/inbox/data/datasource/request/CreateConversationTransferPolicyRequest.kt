/*
 * Transfer policy body; Gson writes the flag under the key "asyncInsert".
 */
package com.fenlelia.messaging.core.inbox.data.datasource.request

import com.google.gson.annotations.SerializedName

class CreateConversationTransferPolicyRequest(
    @SerializedName("asyncInsert") val isAsyncInsert: Boolean,
)
