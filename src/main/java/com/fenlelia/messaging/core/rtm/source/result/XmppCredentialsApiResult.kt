/*
 * Wraps the single user object that Gson reads under the key xmppUser.
 */
package com.fenlelia.messaging.core.rtm.source.result

import com.google.gson.annotations.SerializedName

data class XmppCredentialsApiResult(
    @SerializedName("xmppUser") val xmppUser: XmppCredentialsApiResultUser,
)
