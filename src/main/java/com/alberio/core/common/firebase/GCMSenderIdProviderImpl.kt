/*
 * Reads the sender id from the default FirebaseApp's options on every call.
 */
package com.alberio.core.common.firebase

import com.google.firebase.FirebaseApp

class GCMSenderIdProviderImpl : GCMSenderIdProvider {
    override fun provide(): String? = FirebaseApp.getInstance().options.gcmSenderId
}
