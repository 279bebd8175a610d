// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
package io.getstream.android.push.firebase

import android.content.Context
import io.getstream.android.push.PushDeviceGenerator

class FirebasePushDeviceGenerator(
    private val context: Context,
    override val providerName: String,
) : PushDeviceGenerator
